package com.github.gallevik.ui.messages

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.github.gallevik.data.MessageState
import com.github.gallevik.databinding.MessageItemBinding
import com.github.gallevik.databinding.RecycleBottomBinding

/** Message rows and a footer; filled in by issue #7. */
class MessageRecyclerViewAdapter(
    private val messageInit: (MessageItemBinding) -> Unit,
    private val bottomInit: (RecycleBottomBinding) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val list = MutableLiveData<List<MessageState>>(listOf())

    fun setHasBottom(hasBottom: Int) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(View(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    override fun getItemCount() = 0
}
