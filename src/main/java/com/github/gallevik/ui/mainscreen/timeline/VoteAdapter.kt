/*
 * Shows a vote's options in a RecyclerView and reads VoteState items straight from a LiveData
 * list. Each row binds its item, then runs the caller's voteInit hook on the binding.
 */
package com.github.gallevik.ui.mainscreen.timeline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.github.gallevik.data.VoteState
import com.github.gallevik.databinding.VoteOptionItemBinding

class VoteAdapter(private val voteInit: (VoteOptionItemBinding) -> Unit) :
    RecyclerView.Adapter<VoteAdapter.ViewHolder>() {

    /**
     * Starts as an empty list, so the !! reads in getItemCount and getItem hold as long as no null
     * is set.
     */
    val list = MutableLiveData(listOf<VoteState>())

    sealed class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        class VoteOption(
            private val binding: VoteOptionItemBinding, private val init: (VoteOptionItemBinding) -> Unit
        ) : ViewHolder(binding.root) {
            fun bind(item: VoteState) {
                binding.vote = item
                // Runs after vote is set and before executePendingBindings, so the hook's changes
                // are applied in the same pass.
                init(binding)
                binding.executePendingBindings()
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        return ViewHolder.VoteOption(VoteOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), voteInit)
    }

    override fun getItemCount(): Int {
        return list.value!!.size
    }

    private fun getItem(position: Int): VoteState {
        return list.value!![position]
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are marked non-recyclable, so RecyclerView does not put them back in its pool
        // for reuse.
        holder.setIsRecyclable(false)
        (holder as ViewHolder.VoteOption).bind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        (payloads.singleOrNull() as? VoteState)?.let {
            holder.setIsRecyclable(false)
            (holder as ViewHolder.VoteOption).bind(it)
        } ?: super.onBindViewHolder(holder, position, payloads)
    }
}
