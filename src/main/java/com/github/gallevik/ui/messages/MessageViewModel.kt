package com.github.gallevik.ui.messages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.github.gallevik.base.Event
import com.github.gallevik.repository.SimplePostDetailFetcher
import com.github.gallevik.utils.Utils.BottomStatus

/** The messages list; filled in by issue #7. */
class MessageViewModel(var adapter: MessageRecyclerViewAdapter) : ViewModel() {
    var listFetcher: SimplePostDetailFetcher? = null
    val errorMsg = MutableLiveData<Event<String>>()
    val isRefreshing = MutableLiveData(false)
    val bottom = MutableLiveData(BottomStatus.IDLE)

    fun more() {}

    fun refresh() {}
}
