package com.github.gallevik.ui.mainscreen.timeline

import androidx.lifecycle.ViewModel
import com.github.gallevik.repository.PostFetcher

/** The timeline's list; filled in by issue #4. */
class TimelineViewModel : ViewModel() {
    var fetcher: PostFetcher? = null

    fun refresh() {}
}
