/*
 * Supplies the random page's posts. fetch ignores its page number and asks the API for a new
 * random batch on every call, so each later page TimelineViewModel loads is just another random
 * pick.
 */
package com.github.gallevik.repository

import com.github.gallevik.data.PostState
import com.github.gallevik.utils.MarkdownBuilder

/** Random posts: every page is a new random pick. */
class PostRandomListFetcher(token: String, markdownBuilder: MarkdownBuilder) :
    PostFetcher(token, markdownBuilder) {
    override suspend fun fetch(page: Int): List<PostState> {
        val response = api.getRandomPosts()
        return toStates(check(response.code, response.msg, response.data), null, true)
    }
}
