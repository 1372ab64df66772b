/*
 * Adapts a comment for its card; an image shows only for type image with a non-empty URL.
 */
package com.github.gallevik.data

import com.github.gallevik.network.ApiResponse

/** A comment as a card shows it. */
class ReplyState(val comment_data: ApiResponse.Comment) {
    val redirects: List<Redirect> = PostState.findRedirects(comment_data.text)

    fun hasImage() = comment_data.type == "image" && comment_data.url.isNotEmpty()

    fun accurateTimeString() = PostState.accurateTime(comment_data.timestamp)
}
