/*
 * Fetches one page of the timeline, or of a search when keywords is set, and turns it into cards
 * with random mode off.
 */
package com.github.gallevik.repository

import com.github.gallevik.data.PostState
import com.github.gallevik.utils.MarkdownBuilder

/** Timeline pages, newest first; with keywords, the pages of a search. */
class PostListFetcher(
    token: String,
    markdownBuilder: MarkdownBuilder,
    private val keywords: String? = null
) : PostFetcher(token, markdownBuilder) {
    override suspend fun fetch(page: Int): List<PostState> {
        // An empty keywords string still goes to search; only null selects the timeline.
        val response = if (keywords == null) api.getPosts(page) else api.searchPosts(page, keywords)
        return toStates(check(response.code, response.msg, response.data), response.comments, false)
    }
}
