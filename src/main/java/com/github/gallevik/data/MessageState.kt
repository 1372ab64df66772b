/*
 * Adapts a push message for its card. A missing title, body or timestamp becomes empty text, so
 * these bindings never get null.
 */
package com.github.gallevik.data

import com.github.gallevik.network.ApiResponse

/** A message as its card shows it, with the post it is about when that post could be loaded. */
class MessageState(val message: ApiResponse.PushMessage, val quotePostState: PostState?) {
    /** The number of the post the message is about. */
    val quoteId: Int? = message.pid

    fun hasQuote() = quotePostState != null

    fun title() = message.title ?: ""

    fun textBody() = message.body ?: ""

    /**
     * Relative time, e.g. a timestamp 90 seconds old gives 1分钟前.
     */
    fun timeString() = message.timestamp?.let { PostState.relativeTime(it) } ?: ""
}
