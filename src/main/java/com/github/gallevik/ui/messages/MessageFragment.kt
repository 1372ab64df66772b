/*
 * Shows a paged message list in a RecyclerView driven by MessageViewModel, which receives the
 * shared adapter and a SimplePostDetailFetcher built from the application token. Loads start in
 * three ways: the refresh at the end of onCreateView, swipe-to-refresh, and more() calls from the
 * footer buttons or from scrolling near the end. The footer row's visible view follows
 * model.bottom, while whether a footer row exists at all depends on the adapter's list and that
 * same status. Error messages are shown as a toast and logged.
 */
package com.github.gallevik.ui.messages

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.gallevik.base.GalleVikApplication
import com.github.gallevik.databinding.FragmentMessageBinding
import com.github.gallevik.repository.SimplePostDetailFetcher
import com.github.gallevik.utils.Utils.BottomStatus

class MessageFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentMessageBinding? = null

    internal val binding get() = _binding!!

    /**
     * The first callback binds message rows and attaches a post-card click only when the message
     * has a quote, passing the quote id to the host activity, which must be a MessageActivity. The
     * second binds the footer row.
     */
    private val adapter = MessageRecyclerViewAdapter(
        {
            if (it.message!!.hasQuote()) {
                it.postCard.setOnClickListener { _ ->
                    val pid = it.message?.quoteId
                    (activity as MessageActivity).onPostCardClicked(pid)
                }
            }
        }, {
            it.loadMore.setOnClickListener { model.more() }
            it.networkError.setOnClickListener { model.more() }
            // Each status shows exactly one of the four footer views; any other value hides all
            // four.
            model.bottom.observe(viewLifecycleOwner, { status ->
                binding.run {
                    it.loadMore.visibility =
                        if (status == BottomStatus.IDLE) View.VISIBLE else View.INVISIBLE
                    it.noMore.visibility =
                        if (status == BottomStatus.NO_MORE) View.VISIBLE else View.INVISIBLE
                    it.networkError.visibility =
                        if (status == BottomStatus.NETWORK_ERROR) View.VISIBLE else View.INVISIBLE
                    it.bottomLoading.visibility =
                        if (status == BottomStatus.REFRESHING) View.VISIBLE else View.INVISIBLE
                }
            })
        }
    )

    /**
     * The factory gets the adapter here, and onCreateView assigns it again before the list uses
     * it.
     */
    val model: MessageViewModel by viewModels {
        MessageViewModelFactory(
            adapter
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMessageBinding.inflate(inflater, container, false)
        val root: View = binding.root

        model.adapter = adapter
        // The application token must be set before this view is created, or the non-null assertion
        // throws.
        model.listFetcher = SimplePostDetailFetcher(GalleVikApplication.token!!)
        model.errorMsg.observe(viewLifecycleOwner) {
            it?.contentIfNotHandledOrReturnNull?.let { msg ->
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                Log.e("MessageFragment", msg)
            }
        }
        model.isRefreshing.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = it
        }

        binding.messageListRecycle.adapter = model.adapter
        binding.messageListRecycle.run {
            layoutManager = LinearLayoutManager(context)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Load more once scrolling stops within 6 items of the end
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && model.bottom.value == BottomStatus.IDLE) {
                        val layoutManager = layoutManager as LinearLayoutManager
                        val lastVisible = layoutManager.findLastVisibleItemPosition()
                        // Example: with 30 items, stopping with the last visible position at 24 or
                        // higher calls more(). This runs only when the status is IDLE, so no new
                        // request starts while the footer shows another status.
                        if (lastVisible >= layoutManager.itemCount - 6) {
                            model.more()
                        }
                    }
                }
            })
        }

        // A footer row is kept when there are items, or when the list is empty but the status is
        // NO_MORE or NETWORK_ERROR. Otherwise it is removed.
        adapter.list.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty() ||
                model.bottom.value == BottomStatus.NO_MORE ||
                model.bottom.value == BottomStatus.NETWORK_ERROR
            ) {
                adapter.setHasBottom(1)
            } else {
                adapter.setHasBottom(0)
            }
        }

        binding.swipeRefresh.setOnRefreshListener {
            model.refresh()
        }
        // Runs the first load every time the view is created.
        model.refresh()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed, since the fragment itself can
        // outlive its view.
        _binding = null
    }

    companion object {

        fun newInstance() = MessageFragment()
    }

}
