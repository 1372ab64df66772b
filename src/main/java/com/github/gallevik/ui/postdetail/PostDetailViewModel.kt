/*
 * Holds one post's state for PostDetailActivity and its fragment, and runs the network calls
 * behind them. fetch() first shows cached comments from the local DAO, then replaces them with the
 * server's post and comments and stores the comments again. Star, vote and report each act on the
 * loaded post and write any new state back into post. reply() sends text, the picked image and the
 * target comment, then clears the draft state, fires sent and refetches. Every call is wrapped in
 * request, and failures go to refused with the server's message.
 */
package com.github.gallevik.ui.postdetail

import androidx.lifecycle.MutableLiveData
import com.github.gallevik.base.Event
import com.github.gallevik.base.GalleVikApplication
import com.github.gallevik.base.NetworkViewModel
import com.github.gallevik.data.PostState
import com.github.gallevik.data.ReplyState
import com.github.gallevik.database.LocalComment
import com.github.gallevik.network.ApiResponse
import com.github.gallevik.utils.MarkdownBuilder

/** A post and its comments; star, vote, report and reply. Shared by PostDetailActivity and its fragment. */
class PostDetailViewModel : NetworkViewModel() {
    /**
     * Set by the activity in onCreate; every call uses it, so it must be set before load().
     */
    var pid = 0
    val post = MutableLiveData<PostState>()
    val replies = MutableLiveData<List<ReplyState>>()

    /** The comment a reply answers; null answers the post. */
    val replyTo = MutableLiveData<ApiResponse.Comment?>()
    val sending = MutableLiveData(false)

    /** Fires when a reply was sent, so the input can be cleared. */
    val sent = MutableLiveData<Event<Unit>>()

    /** The server's answers that are not errors (a report). */
    val notice = MutableLiveData<Event<String>>()

    /** Base64 of the picture attached to the reply, or empty. */
    var image = ""

    /**
     * Read on each use, so a changed config is picked up without recreating the model.
     */
    private val api get() = GalleVikApplication.Companion.Config.api()
    private val dao get() = GalleVikApplication.database.commentDao()
    /**
     * Built on first use, so only a successful fetch creates it.
     */
    private val markdown by lazy { MarkdownBuilder(GalleVikApplication.appContext) }

    fun load() = request { fetch() }

    /** Shows the cached comments until the post arrives, then caches the new ones. */
    private suspend fun fetch() {
        // The cache is only shown when nothing is on screen yet, so a refresh does not flash older
        // comments.
        if (replies.value == null) dao.getCommentCache(pid)?.let { c -> replies.value = c.comments.map(::ReplyState) }
        val response = api.getPostDetail(pid)
        val p = response.post
        // A nonzero code or a missing post stops here, keeping the cached comments and any earlier
        // post.
        if (response.code != 0 || p == null) return refused(response.msg)
        val comments = response.data.orEmpty()
        // The text is rendered to markdown once here; star and vote reuse p.md instead of
        // rendering again.
        post.value = PostState(p, markdown.build(p.text))
        replies.value = comments.map(::ReplyState)
        // Stores the time in seconds, since currentTimeMillis is in milliseconds.
        dao.saveLocalComment(LocalComment(pid, comments, System.currentTimeMillis() / 1000))
    }

    fun star() {
        val p = post.value ?: return
        request {
            // Sends the opposite state: 0 when already following, 1 when not.
            val response = api.editAttention(pid, if (p.post_data.attention) 0 else 1)
            val data = response.data
            // The server's post replaces the old one, but the rendered markdown is carried over.
            if (response.code == 0 && data != null) post.value = PostState(data, p.md) else refused(response.msg)
        }
    }

    fun vote(option: String) {
        val p = post.value ?: return
        request {
            val response = api.sendVote(pid, option)
            val vote = response.vote
            // Only the vote field is replaced; the rest of the post stays as loaded.
            if (response.code == 0 && vote != null) post.value = PostState(p.post_data.copy(vote = vote), p.md)
            else refused(response.msg)
        }
    }

    fun report() = request {
        val response = api.report(pid, "")
        if (response.code == 0) notice.value = Event(response.msg ?: "已举报") else refused(response.msg)
    }

    fun reply(text: String) {
        // A blank reply is refused before any request or spinner.
        if (text.isBlank()) return refused("回复内容不能为空")
        sending.value = true
        request {
            val response = try {
                // -1 stands for replying to the post itself when no comment is chosen.
                api.sendReply(pid, text, replyTo.value?.cid ?: -1, image)
            } finally {
                // In finally, so the spinner clears even when the call throws.
                sending.value = false
            }
            if (response.code != 0) return@request refused(response.msg)
            // The draft state is reset only after success, so a failed send keeps the text target
            // and picture.
            image = ""
            replyTo.value = null
            sent.value = Event(Unit)
            // Refetches so the new reply appears in the list and the cache.
            fetch()
        }
    }
}
