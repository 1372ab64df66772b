/*
 * Builds a MessageViewModel around the given adapter for whatever class is asked, so the cast to T
 * is unchecked.
 */
package com.github.gallevik.ui.messages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MessageViewModelFactory(private val adapter: MessageRecyclerViewAdapter) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MessageViewModel(adapter) as T
}
