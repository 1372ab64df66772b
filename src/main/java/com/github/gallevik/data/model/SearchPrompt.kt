package com.github.gallevik.data.model

import com.squareup.moshi.JsonClass

/**
 * Shown on top of a search whose text matches one of the keywords.
 */
@JsonClass(generateAdapter = true)
data class SearchPrompt(
    val keywords: List<String>,
    val description: String,
    val urls: Map<String, String>,
    val buttons: List<SearchPromptButton>
)
