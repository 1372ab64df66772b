/*
 * Shows the device list inside a pull-to-refresh view and shares SettingsViewModel with the host
 * activity. On view creation it hands the adapter to the model, mirrors the model's refreshing
 * flag onto the swipe indicator and requests devices; each swipe requests them again.
 */
package com.github.gallevik.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.gallevik.R
import com.github.gallevik.databinding.FragmentDeviceListBinding

class DevicesListFragment : Fragment() {

    private var _binding: FragmentDeviceListBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    val model: SettingsViewModel by activityViewModels()

    /**
     * Created once per fragment instance, so the same adapter outlives view recreation; its lambda
     * sets the view model on each bound device and skips null devices.
     */
    private val adapter = DeviceRecyclerViewAdapter(
        { device?.model = model }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDeviceListBinding.inflate(inflater, container, false)
        val root: View = binding.root

        model.setDeviceListAdapter(adapter)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed and the
        // binding is cleared.
        model.isRefreshing().observe(viewLifecycleOwner, Observer {
            binding.swipeRefresh.isRefreshing = it
        })
        model.getDevices()

        val lv = binding.deviceListRecycle
        lv.adapter = adapter
        lv.layoutManager = LinearLayoutManager(lv.context)
        val decoration = DividerItemDecoration(lv.context, DividerItemDecoration.VERTICAL)
        // A missing padding drawable makes view creation throw instead of leaving the divider
        // undrawn.
        ContextCompat.getDrawable(
            lv.context,
            R.drawable.padding
        )?.let { decoration.setDrawable(it) } ?: throw IllegalArgumentException("Cannot load drawable")
        lv.addItemDecoration(decoration)
        binding.swipeRefresh.setOnRefreshListener {
            model.getDevices()
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
