/*
 * Loads one post by its number and makes a PostState, with the text rendered as markdown.
 * MessageViewModel uses it to show the post a message refers to.
 */
package com.github.gallevik.repository

import com.github.gallevik.base.GalleVikApplication
import com.github.gallevik.data.PostState
import com.github.gallevik.utils.MarkdownBuilder
import java.io.IOException

/** One post by its number, as a card shows it (for the post a message is about). */
class SimplePostDetailFetcher(private val token: String) {
    /**
     * Built on the first fetch from the application context, so it needs no Activity.
     */
    private val markdownBuilder by lazy { MarkdownBuilder(GalleVikApplication.appContext) }

    /** The post, or null when it can't be loaded. */
    suspend fun fetch(pid: Int): PostState? = try {
        // A response without a post also gives null, through the safe call.
        GalleVikApplication.Companion.Config.api(token).getPostDetail(pid).post
            ?.let { PostState(it, markdownBuilder.build(it.text)) }
    } catch (e: IOException) {
        // Only I/O failures become null; any other exception reaches the caller.
        null
    }
}
