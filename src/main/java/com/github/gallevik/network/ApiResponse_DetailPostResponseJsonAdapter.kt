/*
 * Converts ApiResponse.DetailPostResponse to and from JSON with Moshi, handing each field to an
 * adapter looked up once at construction. fromJson matches each key against the options table by
 * index, keeps values in locals and builds the response after the object closes. toJson writes the
 * four keys in a fixed order. Only code is required; data, post and msg stay null when absent or
 * null.
 */
package com.github.gallevik.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for
 * [com.github.gallevik.network.ApiResponse.DetailPostResponse]
 */
class ApiResponse_DetailPostResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiResponse.DetailPostResponse>() {
    /**
     * selectName returns a position in this list, so the when branches in fromJson rely on this
     * order; "post" maps to 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "data", "post", "msg")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val nullableListOfCommentAdapter: JsonAdapter<List<ApiResponse.Comment>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiResponse.Comment::class.java),
            emptySet(), "data")

    private val nullablePostAdapter: JsonAdapter<ApiResponse.Post?> =
        moshi.adapter(ApiResponse.Post::class.java, emptySet(), "post")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "msg")

    override fun toString(): String {
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("ApiResponse.DetailPostResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ApiResponse.DetailPostResponse {
        // Locals start null, so a null code after the loop means the key never appeared; a
        // repeated key overwrites the earlier value.
        var code: Int? = null
        var data: List<ApiResponse.Comment>? = null
        var post: ApiResponse.Post? = null
        var msg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for code fails here with unexpectedNull, which is a different error
                // from the missingProperty one thrown after the loop.
                0 -> code = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> data = nullableListOfCommentAdapter.fromJson(reader)
                2 -> post = nullablePostAdapter.fromJson(reader)
                3 -> msg = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next name; for example,
                    // an unknown key holding an array has the whole array skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiResponse.DetailPostResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            data = data,
            post = post,
            msg = msg
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiResponse.DetailPostResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("data")
        nullableListOfCommentAdapter.toJson(writer, value.data)
        writer.name("post")
        nullablePostAdapter.toJson(writer, value.post)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value.msg)
        writer.endObject()
    }
}
