/*
 * Lists the posts matching the "keywords" extra in a timeline, with an optional banner above them.
 * The banner comes from the first configured search prompt whose keyword appears in the search
 * text, with one button for each of its redirects. The list reuses TimelineViewModel and
 * PostAdapter. A PostListFetcher built with the keywords makes the list a search, and it is set
 * only once per view model.
 */
package com.github.gallevik.ui.search

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.gallevik.R
import com.github.gallevik.base.DataBindingActivity
import com.github.gallevik.base.GalleVikApplication
import com.github.gallevik.data.Redirect
import com.github.gallevik.data.model.SearchPrompt
import com.github.gallevik.databinding.ActivitySearchBinding
import com.github.gallevik.databinding.SearchTopBinding
import com.github.gallevik.repository.PostListFetcher
import com.github.gallevik.ui.mainscreen.timeline.PostAdapter
import com.github.gallevik.ui.mainscreen.timeline.TimelineViewModel
import com.github.gallevik.ui.mainscreen.timeline.openRedirect
import com.github.gallevik.utils.MarkdownBuilder
import com.github.gallevik.utils.Utils
import com.google.android.material.button.MaterialButton
import com.skydoves.bundler.bundle

/** The posts matching the extra "keywords", under the config's search prompt that they match. */
class SearchActivity : DataBindingActivity() {
    /**
     * Defaults to an empty string when the extra is missing.
     */
    private val keywords: String by bundle("keywords", "")
    private val binding: ActivitySearchBinding by binding(R.layout.activity_search)
    val model: TimelineViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        Utils.setActivityTheme(this)
        super.onCreate(savedInstanceState)
        title = keywords
        binding.searchRecycle.layoutManager = LinearLayoutManager(this)
        PostAdapter(this, model).attach(binding.searchRecycle, binding.swipeRefresh)
        // Without a loaded config there are no prompts, so no banner appears.
        val prompts = GalleVikApplication.Companion.Config.config?.search_prompts.orEmpty()
        matchPrompt(keywords, prompts)?.let { prompt ->
            val top = SearchTopBinding.inflate(layoutInflater, binding.searchTopContainer, true)
            top.searchTopDescription.text = prompt.description
            // Each button opens its url as a Redirect that has no other data.
            for (button in prompt.buttons) top.searchTopButtons.addView(MaterialButton(this).apply {
                text = button.text
                setOnClickListener { openRedirect(Redirect(null, button.url)) }
            })
        }
        // The view model outlives rotation, so the fetcher and first refresh happen only once.
        if (model.fetcher == null) {
            // Without a token, an empty one is passed on.
            model.fetcher = PostListFetcher(GalleVikApplication.token ?: "", MarkdownBuilder(this), keywords)
            model.refresh()
        }
    }

    companion object {
        /** The first prompt with a keyword that the search text contains. */
        fun matchPrompt(keywords: String, prompts: List<SearchPrompt>) = prompts.firstOrNull { p ->
            p.keywords.any { it.isNotBlank() && keywords.contains(it.trim(), ignoreCase = true) }
        }
    }
}
