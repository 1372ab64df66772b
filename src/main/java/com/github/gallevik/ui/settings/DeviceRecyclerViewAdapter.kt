/*
 * Shows a LiveData list of DeviceState objects as device cards in a RecyclerView. Each bind sets
 * the card's device, runs the caller's init lambda on the binding, then applies pending bindings.
 * A single DeviceState payload rebinds a card with that object instead of the list element.
 */
package com.github.gallevik.ui.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.github.gallevik.data.DeviceListElem
import com.github.gallevik.data.DeviceState
import com.github.gallevik.databinding.CardDeviceBinding

class DeviceRecyclerViewAdapter(
    private val deviceInit: CardDeviceBinding.() -> Unit
) :
    RecyclerView.Adapter<DeviceRecyclerViewAdapter.ViewHolder>() {
    /**
     * Starts as an empty list; getItem and getItemCount read its value with !!, so it must never
     * hold null.
     */
    val list = MutableLiveData<List<DeviceState>>(listOf())
    sealed class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        class DeviceCard(
            private val binding: CardDeviceBinding,
            private val init: CardDeviceBinding.() -> Unit
        ) : ViewHolder(binding.root) {
            fun bind(item: DeviceState) {
                binding.device = item
                // The init lambda runs after the device is assigned, so it sees the new item
                // before executePendingBindings applies every change at once.
                init(binding)
                binding.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.DeviceCard(
            CardDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            deviceInit
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is ViewHolder.DeviceCard) {
            // Keeps this holder out of RecyclerView's reuse pool, so it is not handed to another
            // position.
            holder.setIsRecyclable(false)
            holder.bind(getItem(position) as DeviceState)
        }
    }

    fun getItem(position: Int): DeviceListElem {
        return list.value!![position]
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (holder is ViewHolder.DeviceCard) {
            // Only a single payload that is a DeviceState takes this path; no payload, several
            // payloads or another type fall back to super, which does the full position-based
            // bind.
            val item = payloads.singleOrNull()
            if (item is DeviceState) {
                holder.setIsRecyclable(false)
                holder.bind(item)
            } else {
                super.onBindViewHolder(holder, position, payloads)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getItemCount() = list.value!!.size

    override fun getItemViewType(position: Int): Int {
        return 0
    }
}
