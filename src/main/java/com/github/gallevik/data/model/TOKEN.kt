package com.github.gallevik.data.model

import com.squareup.moshi.JsonClass

/**
 * When "id" is absent from the JSON, the generated adapter falls back to 1.
 */
@JsonClass(generateAdapter = true)
data class TOKEN(
    val id: Int = 1,
    val token: String
)
