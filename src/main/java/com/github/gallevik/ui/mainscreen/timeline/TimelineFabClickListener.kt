/*
 * Refreshes the timeline when the button is clicked. It logs an analytics event with the current
 * page, puts a new fetcher on the fragment's model and calls refresh(). Page 0 gets a random-post
 * fetcher on a staggered grid. Other pages get a plain post fetcher on a linear list, and also
 * clear the search text and update the announcement.
 */
package com.github.gallevik.ui.mainscreen.timeline

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.github.gallevik.repository.PostListFetcher
import com.github.gallevik.repository.PostRandomListFetcher
import com.github.gallevik.utils.MarkdownBuilder
import com.microsoft.appcenter.analytics.Analytics
import java.util.HashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class TimelineFabClickListener(private val fragment: TimelineFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        Analytics.trackEvent(
            "FabRefreshTimeline",
            HashMap<String, String>().apply {
                put("page", fragment.page.toString())
            })
        // Without a context, only the analytics event is sent and nothing is scrolled or
        // refreshed.
        fragment.context?.let { context ->
            if (fragment.page == 0) {
                // Page 0 must use a StaggeredGridLayoutManager or the cast throws; the IntArray(2)
                // receives the first visible position of each of its two columns.
                val lm =
                    fragment.binding.timelineRecycle.layoutManager as StaggeredGridLayoutManager
                // Near the top: scroll up first, then refresh after a short delay
                if (lm.findFirstVisibleItemPositions(IntArray(2))[0] < 25 &&
                    lm.findFirstVisibleItemPositions(IntArray(2))[1] < 25) {
                    fragment.binding.timelineRecycle.smoothScrollToPosition(0)
                    // The delay gives the smooth scroll time to run, and launching in
                    // viewModelScope drops the pending refresh if the model is cleared first.
                    fragment.model.viewModelScope.launch {
                        delay(500)
                        fragment.model.fetcher =
                            PostRandomListFetcher(fragment.token, MarkdownBuilder(context))
                        fragment.model.refresh()
                    }
                } else {
                    fragment.model.fetcher =
                        PostRandomListFetcher(fragment.token, MarkdownBuilder(context))
                    fragment.model.refresh()
                }
            } else {
                // Other pages must use a LinearLayoutManager; only completely visible items count,
                // so a partly shown top row is not the one compared with 25.
                val lm = fragment.binding.timelineRecycle.layoutManager as LinearLayoutManager
                // Near the top: scroll up first, then refresh after a short delay
                if (lm.findFirstCompletelyVisibleItemPosition() < 25) {
                    fragment.binding.timelineRecycle.smoothScrollToPosition(0)
                    fragment.model.viewModelScope.launch {
                        delay(500)
                        fragment.model.fetcher =
                            PostListFetcher(fragment.token, MarkdownBuilder(context))
                        fragment.binding.searchText.text = ""
                        fragment.updateAnnouncement()
                        fragment.model.refresh()
                    }
                } else {
                    fragment.model.fetcher =
                        PostListFetcher(fragment.token, MarkdownBuilder(context))
                    fragment.binding.searchText.text = ""
                    fragment.updateAnnouncement()
                    fragment.model.refresh()
                }
            }
        }
    }
}
