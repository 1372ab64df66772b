package com.github.gallevik.data.model

import com.squareup.moshi.JsonClass

/**
 * One hollow's config JSON, as served at its config URL. Every field is required.
 */
@JsonClass(generateAdapter = true)
data class GalleVikConfig(
    val name: String,
    val api_root: String,
    val contact_email: String,
    val announcement: String,
    val rules_url: String,
    val tos_url: String,
    val privacy_url: String,
    val recaptcha_url: String,
    val tags: List<String>,
    val search_prompts: List<SearchPrompt>
)
