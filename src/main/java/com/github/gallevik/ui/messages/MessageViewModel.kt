/*
 * Loads messages for MessageRecyclerViewAdapter and writes the results straight into the adapter's
 * list. Each load cancels the previous one and saves the page's messages to the local database.
 * Each distinct post number is fetched once through listFetcher and attached to its rows.
 * isRefreshing is true only while page 1 loads, and bottom tells the footer whether more pages
 * exist.
 */
package com.github.gallevik.ui.messages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.gallevik.base.Event
import com.github.gallevik.base.GalleVikApplication
import com.github.gallevik.data.MessageState
import com.github.gallevik.repository.PostFetcher
import com.github.gallevik.repository.SimplePostDetailFetcher
import com.github.gallevik.utils.Utils.BottomStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.IOException

/** The messages list, a page of 25 at a time; a shorter page is the last. */
class MessageViewModel(var adapter: MessageRecyclerViewAdapter) : ViewModel() {
    var listFetcher: SimplePostDetailFetcher? = null
    val errorMsg = MutableLiveData<Event<String>>()
    val isRefreshing = MutableLiveData(false)
    val bottom = MutableLiveData(BottomStatus.IDLE)
    private var page = 0
    private var job: Job? = null

    /** The next page, unless one is loading. */
    fun more() {
        // more is skipped while a load runs, whereas refresh cancels it.
        if (job?.isActive != true) load(page + 1)
    }

    /** Page 1 again, replacing the list. */
    fun refresh() = load(1)

    private fun load(p: Int) {
        job?.cancel()
        // Only page 1 shows the pull-to-refresh spinner.
        isRefreshing.value = p == 1
        bottom.value = BottomStatus.REFRESHING
        job = viewModelScope.launch {
            // Captured when the load starts; page 1 begins from empty, so the list is replaced.
            val old = if (p == 1) listOf() else adapter.list.value!!
            val states = try {
                val response = GalleVikApplication.Companion.Config.api().getMessages(p)
                val data = PostFetcher.check(response.code, response.msg, response.data)
                GalleVikApplication.database.pushMessagesDao().savePushMessage(data)
                // Each post number is fetched once, even when several messages refer to it. With
                // no listFetcher every entry maps to null.
                val posts = data.mapNotNull { it.pid }.distinct().associateWith { listFetcher?.fetch(it) }
                // A full page of 25 leaves the footer IDLE, while 24 gives NO_MORE.
                bottom.value = if (data.size < PAGE) BottomStatus.NO_MORE else BottomStatus.IDLE
                // The page counter moves only on success, so a retry after an error asks for the
                // same page.
                page = p
                old + data.map { MessageState(it, it.pid?.let(posts::get)) }
            } catch (e: IOException) {
                bottom.value = BottomStatus.NETWORK_ERROR
                errorMsg.value = Event(e.message ?: e.toString())
                // On an I/O failure the current list is kept unchanged.
                adapter.list.value!!
            }
            isRefreshing.value = false
            // Set after bottom: the fragment picks the footer from both.
            adapter.list.value = states
            // The whole list is redrawn after every load.
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        const val PAGE = 25
    }
}
