/*
 * Derives everything a post card shows from one post, all computed once at construction: tag
 * visibility, line limit, comment counts, links and times. Random mode and folding change the
 * layout. The companion holds the link parsing, the fold rule and the time formatting, which
 * replies, messages and announcements also use.
 */
package com.github.gallevik.data

import android.text.Spanned
import com.github.gallevik.data.model.GalleVikPreferences
import com.github.gallevik.network.ApiResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A post as its cards show it. md is its text rendered as markdown; comments are the ones shown
 * under it; quote is the post its text names (#pid), when that post could be loaded.
 */
class PostState(
    val post_data: ApiResponse.Post,
    val md: Spanned,
    val comments: List<ApiResponse.Comment> = listOf(),
    val isInRandomMode: Boolean = false,
    val isFold: Boolean = false,
    val quote: ApiResponse.Post? = null
) {
    /**
     * All post numbers come first, then all web addresses, each in the order they are found.
     */
    val redirects: List<Redirect> = findRedirects(post_data.text)
    val isShowTimelineTag = !isInRandomMode && post_data.tag != null
    val isShowRandomTag = isInRandomMode && post_data.tag != null
    val isRandomBottomShow = isInRandomMode
    /**
     * Folding wins over random mode: a folded post gets 2 lines, random mode 8, and otherwise
     * there is no limit.
     */
    val maxLines = if (isFold) 2 else if (isInRandomMode) 8 else Int.MAX_VALUE
    /**
     * E.g. 10 replies with 3 shown gives 还有 7 条评论.
     */
    val moreCommentsText = "还有 ${post_data.reply - comments.size} 条评论"
    val totalCommentText = "共 ${post_data.reply} 条评论"

    fun id() = "#${post_data.pid}"
    fun tag() = post_data.tag
    fun likeNum() = post_data.likenum.toString()
    fun replyNum() = post_data.reply.toString()
    fun hasImage() = post_data.type == "image" && post_data.url.isNotEmpty()
    fun hasNoQuote() = quote == null
    fun quoteId() = quote?.let { "#${it.pid}" } ?: ""
    fun quoteText() = quote?.text ?: ""
    fun hasNoVotes() = post_data.vote.vote_options.isNullOrEmpty()
    fun hasNoComments() = comments.isEmpty()
    /**
     * Only outside random mode, and only when the server counts more replies than are shown.
     */
    fun showHasMoreComments() = !isInRandomMode && post_data.reply > comments.size
    /**
     * True when a link is a web address or names a post other than the quoted one; with no quote,
     * any link counts. E.g. "#12 #34" quoting post 12 gives true.
     */
    fun haveRedirectOtherThanQuote() = redirects.any { it.pid == null || it.pid != quote?.pid }
    fun timeString() = relativeTime(post_data.timestamp)
    fun accurateTimeString() = accurateTime(post_data.timestamp)

    companion object {
        private val postRef = Regex("#(\\d+)")
        private val url = Regex("https?://[^\\s)]+")

        /** The number of the first post that a text names as #pid, or null. */
        fun quotePid(text: String): Int? = postRef.find(text)?.groupValues?.get(1)?.toIntOrNull()

        /** Every post number and web address in a text, in order. */
        fun findRedirects(text: String): List<Redirect> =
            postRef.findAll(text).map { Redirect(it.groupValues[1].toInt(), null) }.toList() +
                url.findAll(text).map { Redirect(null, it.value) }.toList()

        /** Whether the preferences fold this post: a tagged post when folding is on, or any
         *  post that holds a blocked word. */
        fun shouldFold(post: ApiResponse.Post, prefs: GalleVikPreferences) =
            (prefs.fold_hollows() && post.tag != null) ||
                prefs.blockWords.any { it.isNotBlank() && post.text.contains(it) }

        /** "刚刚", minutes or hours ago within a day, else the date and time. */
        fun relativeTime(seconds: Long, now: Long = System.currentTimeMillis() / 1000): String {
            // E.g. 59 seconds gives 刚刚, 3599 gives 59分钟前, 7200 gives 2小时前, and 86400 or more gives
            // the full time; a future timestamp gives 刚刚.
            val ago = now - seconds
            return when {
                ago < 60 -> "刚刚"
                ago < 3600 -> "${ago / 60}分钟前"
                ago < 86400 -> "${ago / 3600}小时前"
                else -> accurateTime(seconds)
            }
        }

        // Seconds are turned into milliseconds, and the device's default time zone applies.
        fun accurateTime(seconds: Long): String =
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(seconds * 1000))
    }
}
