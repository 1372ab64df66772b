/*
 * Lists MessageState rows from the list LiveData, whose value starts as an empty list, plus an
 * optional footer row. The owner sets the list and calls notify itself, as MessageViewModel does.
 * The two callbacks let the owner wire each message row at bind time and the footer once, when it
 * is created.
 */
package com.github.gallevik.ui.messages

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.github.gallevik.data.MessageState
import com.github.gallevik.databinding.MessageItemBinding
import com.github.gallevik.databinding.RecycleBottomBinding

/** Message rows, then a footer row while hasBottom is 1. */
class MessageRecyclerViewAdapter(
    private val messageInit: (MessageItemBinding) -> Unit,
    private val bottomInit: (RecycleBottomBinding) -> Unit
) : RecyclerView.Adapter<MessageRecyclerViewAdapter.Holder>() {
    val list = MutableLiveData<List<MessageState>>(listOf())
    /**
     * 0 or 1, added directly to the row count.
     */
    private var hasBottom = 0

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setHasBottom(hasBottom: Int) {
        /**
         * The same value skips the full redraw.
         */
        if (hasBottom == this.hasBottom) return
        this.hasBottom = hasBottom
        notifyDataSetChanged()
    }

    /**
     * Positions past the last message are the footer.
     */
    override fun getItemViewType(position: Int) = if (position < list.value!!.size) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            if (viewType == 0) MessageItemBinding.inflate(inflater, parent, false)
            else RecycleBottomBinding.inflate(inflater, parent, false).also(bottomInit)
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Footer rows have nothing to bind for a position.
        val binding = holder.binding as? MessageItemBinding ?: return
        binding.message = list.value!![position]
        // Runs after the message is set, so the callback can read binding.message.
        messageInit(binding)
        binding.executePendingBindings()
    }

    override fun getItemCount() = list.value!!.size + hasBottom
}
