/*
 * Converts ApiResponse.EditAttentionResponse to and from JSON with Moshi, using three field
 * adapters taken from the Moshi instance. fromJson reads keys in any order, matching them by index
 * against the options table. Only code is required; msg and data may be null or absent. Here data
 * holds a single Post rather than a list and is read by the nullable Post adapter.
 */
package com.github.gallevik.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for
 * [com.github.gallevik.network.ApiResponse.EditAttentionResponse]
 */
class ApiResponse_EditAttentionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiResponse.EditAttentionResponse>() {
    /**
     * The index order here is code, msg, data; the branches in fromJson follow it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "msg")

    private val nullablePostAdapter: JsonAdapter<ApiResponse.Post?> =
        moshi.adapter(ApiResponse.Post::class.java, emptySet(), "data")

    override fun toString(): String {
        // 55 equals the result length: 21 prefix characters, 33 for the type name and 1
        // parenthesis.
        return buildString(55) {
            append("GeneratedJsonAdapter(").append("ApiResponse.EditAttentionResponse")
                    .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ApiResponse.EditAttentionResponse {
        var code: Int? = null
        var msg: String? = null
        var data: ApiResponse.Post? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // code is a non-null Int, so a JSON null has no value to store and fails
                // immediately.
                0 -> code = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> msg = nullableStringAdapter.fromJson(reader)
                2 -> data = nullablePostAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiResponse.EditAttentionResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            msg = msg,
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiResponse.EditAttentionResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is passed before its value even when msg or data is null, which leaves null
        // handling to the nullable adapters and the writer.
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value.msg)
        writer.name("data")
        nullablePostAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
