/*
 * Holds the post list, the footer state and a one-shot error message for PostAdapter. refresh
 * cancels the running load and restarts at page 1; more asks for page + 1 only when idle or after
 * an error. Pages are merged without duplicate post numbers, and the page counter moves only when
 * a load succeeds.
 */
package com.github.gallevik.ui.mainscreen.timeline

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.gallevik.base.Event
import com.github.gallevik.data.PostState
import com.github.gallevik.repository.PostFetcher
import com.github.gallevik.utils.Utils.BottomStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** A list of posts read page by page from [fetcher]; a page with no new post is the end. */
class TimelineViewModel : ViewModel() {
    /**
     * Set once by TimelineFragment; load does nothing while it is null.
     */
    var fetcher: PostFetcher? = null
    val posts = MutableLiveData(listOf<PostState>())
    val bottom = MutableLiveData(BottomStatus.IDLE)
    val errorMsg = MutableLiveData<Event<String>>()
    private var page = 0
    private var job: Job? = null

    /** Reloads from the first page; the shown posts stay until it arrives. */
    fun refresh() {
        job?.cancel()
        load(1)
    }

    /** Appends the next page, unless one is loading or the end was reached. */
    fun more() {
        if (bottom.value == BottomStatus.IDLE || bottom.value == BottomStatus.NETWORK_ERROR) load(page + 1)
    }

    private fun load(next: Int) {
        val f = fetcher ?: return
        bottom.value = BottomStatus.REFRESHING
        job = viewModelScope.launch {
            try {
                // Page 1 starts from empty, so a refresh replaces the list, but only after the new
                // page arrives.
                val old = if (next == 1) listOf() else posts.value!!
                // Duplicates keep their earlier copy: 20 old posts plus a page of 20 with 5
                // repeats give 35.
                val all = (old + f.fetch(next)).distinctBy { it.post_data.pid }
                posts.value = all
                page = next
                // With the random fetcher, a batch of only already-seen posts also ends the list.
                bottom.value = if (all.size == old.size) BottomStatus.NO_MORE else BottomStatus.IDLE
            } catch (e: Exception) {
                // Rethrowing cancellation lets a load cancelled by refresh leave the state to the
                // new load instead of marking an error.
                if (e is CancellationException) throw e
                bottom.value = BottomStatus.NETWORK_ERROR
                errorMsg.value = Event(e.message ?: e.toString())
            }
        }
    }
}
