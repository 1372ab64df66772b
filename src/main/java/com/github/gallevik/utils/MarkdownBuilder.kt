/*
 * Turns markdown text into a styled Spanned through a single Markwon instance built once from the
 * given context.
 */
package com.github.gallevik.utils

import android.content.Context
import android.text.Spanned
import io.noties.markwon.Markwon

/** Renders post and comment texts as markdown. */
class MarkdownBuilder(val context: Context) {
    private val markwon = Markwon.create(context)

    fun build(text: String): Spanned = markwon.toMarkdown(text)
}
