/*
 * One page of the main screen. It builds the list with PostAdapter, using a two-column staggered
 * grid for page 0 and a linear list otherwise, and wires search, sending and the refresh button.
 * The fetcher is chosen once per TimelineViewModel (random for page 0, PostListFetcher otherwise),
 * so a recreated view reuses the posts already loaded. A send that returns RESULT_OK refreshes the
 * list, and onResume checks the announcement again.
 */
package com.github.gallevik.ui.mainscreen.timeline

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.github.gallevik.base.GalleVikApplication
import com.github.gallevik.data.AnnouncementState
import com.github.gallevik.data.model.GalleVikPreferences
import com.github.gallevik.databinding.FragmentTimelineBinding
import com.github.gallevik.repository.PostListFetcher
import com.github.gallevik.repository.PostRandomListFetcher
import com.github.gallevik.ui.search.SearchActivity
import com.github.gallevik.ui.sendpost.SendPostActivity
import com.github.gallevik.utils.MarkdownBuilder

/** Page [page] of the main screen: 0 random posts in a two-column grid, 1 the timeline. */
class TimelineFragment : Fragment() {
    /**
     * Read from the arguments set by newInstance; requireArguments throws if they are absent.
     */
    internal val page: Int get() = requireArguments().getInt("page")
    internal lateinit var binding: FragmentTimelineBinding
    internal val model: TimelineViewModel by viewModels()
    /**
     * Read from GalleVikApplication on each access; empty when there is no token.
     */
    internal val token: String get() = GalleVikApplication.token ?: ""
    private lateinit var adapter: PostAdapter
    /**
     * Registered at construction, as the result API requires it before the fragment is created.
     */
    private val send = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) model.refresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        binding = FragmentTimelineBinding.inflate(inflater, container, false)
        // Uses the view's lifecycle, so attach's observers end when the view is destroyed and a
        // new adapter attaches to the next view.
        adapter = PostAdapter(viewLifecycleOwner, model)
        binding.timelineRecycle.layoutManager = if (page == 0)
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        else LinearLayoutManager(context)
        adapter.attach(binding.timelineRecycle, binding.swipeRefresh)
        binding.fabRefresh.setOnClickListener(TimelineFabClickListener(this))
        binding.bottomSend.setOnClickListener {
            send.launch(Intent(context, SendPostActivity::class.java))
        }
        binding.searchText.apply {
            inputType = InputType.TYPE_CLASS_TEXT
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            isFocusableInTouchMode = true
            // Any editor action, including the search key, runs the search; returning true
            // consumes it.
            setOnEditorActionListener { _, _, _ -> search(); true }
        }
        binding.searchIcon.setOnClickListener { search() }
        // Only the first view for this model picks a fetcher and loads; later views, for example
        // after rotation, show what the model already holds.
        if (model.fetcher == null) {
            val md = MarkdownBuilder(requireContext())
            model.fetcher = if (page == 0) PostRandomListFetcher(token, md) else PostListFetcher(token, md)
            model.refresh()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        updateAnnouncement()
    }

    private fun search() {
        val keywords = binding.searchText.text.toString().trim()
        // Blank input opens nothing.
        if (keywords.isNotEmpty()) {
            startActivity(Intent(context, SearchActivity::class.java).putExtra("keywords", keywords))
        }
    }

    /** Shows the board's announcement on the timeline unless it was dismissed. */
    internal fun updateAnnouncement() {
        // A missing announcement counts as empty.
        val text = GalleVikApplication.Companion.Config.getConfigItemString("announcement") ?: ""
        val dismissed = requireContext().getSharedPreferences(GalleVikPreferences.PREFS_NAME, Context.MODE_PRIVATE)
            .getString("dismissed_announcement", null)
        // Page 0 never shows the announcement. Text equal to the stored dismissed text gives null,
        // and a new text shows again until it is dismissed.
        adapter.announcement = if (page == 0 || text.isEmpty() || text == dismissed) null
        else AnnouncementState(text)
    }

    companion object {
        /**
         * The page number goes into the arguments so it survives recreation.
         */
        fun newInstance(page: Int) = TimelineFragment().apply { arguments = bundleOf("page" to page) }
    }
}
