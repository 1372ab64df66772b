/*
 * A search prompt's button: its label and its url, both required in the JSON.
 */
package com.github.gallevik.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchPromptButton(
    val text: String,
    val url: String
)
