/*
 * Turns server post lists into PostState cards for paged lists. Subclasses choose the API call and
 * hand the posts to toStates. For each post, toStates caches its first comments in the local
 * database, loads any post quoted in its text, renders its markdown and decides folding from the
 * saved preferences. check gates every answer: code 0 with data returns the data, and anything
 * else throws IOException with the server's message.
 */
package com.github.gallevik.repository

import com.github.gallevik.base.GalleVikApplication
import com.github.gallevik.data.PostState
import com.github.gallevik.data.model.GalleVikPreferences
import com.github.gallevik.database.LocalComment
import com.github.gallevik.network.ApiResponse
import com.github.gallevik.utils.MarkdownBuilder
import java.io.IOException

/** A source of post pages for a list; a page with no posts is the end. */
abstract class PostFetcher(protected val token: String, protected val markdownBuilder: MarkdownBuilder) {
    /**
     * A getter, so each use asks the config for an API bound to token instead of keeping one
     * instance.
     */
    protected val api get() = GalleVikApplication.Companion.Config.api(token)

    /** Page [page], counted from 1. Throws on a network error or a refusal. */
    abstract suspend fun fetch(page: Int): List<PostState>

    /** Cards for posts: quotes loaded, first comments kept in the comment cache, folding applied. */
    protected suspend fun toStates(
        posts: List<ApiResponse.Post>,
        comments: Map<String, List<ApiResponse.Comment>>?,
        randomMode: Boolean
    ): List<PostState> {
        // Preferences are loaded once per page, not once per post.
        val prefs = GalleVikPreferences.load(markdownBuilder.context)
        return posts.map { post ->
            val shown = comments?.get(post.pid.toString()).orEmpty()
            // A post with no shown comments writes nothing, so any older cache row for that pid is
            // left in place.
            if (shown.isNotEmpty()) GalleVikApplication.database.commentDao().saveLocalComment(
                LocalComment(post.pid, shown, System.currentTimeMillis() / 1000)
            )
            // A post that quotes its own pid is skipped. Each quote is a separate request, run one
            // after another inside map. Only an IOException is turned into null; any other
            // exception ends the whole page.
            val quote = PostState.quotePid(post.text)?.takeIf { it != post.pid }?.let {
                try { api.getPostDetail(it).post } catch (e: IOException) { null }
            }
            PostState(
                post, markdownBuilder.build(post.text), shown, randomMode,
                PostState.shouldFold(post, prefs), quote
            )
        }
    }

    companion object {
        /** The answer's data, or the server's message as an error. */
        fun <T> check(code: Int, msg: String?, data: T?): T =
            if (code == 0 && data != null) data else throw IOException(msg ?: "code $code")
    }
}
