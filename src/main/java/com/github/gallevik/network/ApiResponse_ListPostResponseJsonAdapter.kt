/*
 * Converts the post-list response between JSON and ListPostResponse, covering a status code, a
 * list of posts, per-key comment lists and a message. fromJson walks the object once, sending each
 * recognized name to that field's Moshi adapter and skipping the rest, then builds the result.
 * Only code is required. toJson writes all four names in the same order as options.
 */
package com.github.gallevik.network

import com.github.gallevik.network.ApiResponse.Comment
import com.github.gallevik.network.ApiResponse.ListPostResponse
import com.github.gallevik.network.ApiResponse.Post
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiResponse_ListPostResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ListPostResponse>() {

    /**
     * Indices 0 to 3 follow this order and must stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "data", "comments",
        "msg")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val nullableListOfPostAdapter: JsonAdapter<List<Post>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Post::class.java), emptySet(), "data")

    /**
     * The nested parameterized types describe Map<String, List<Comment>>, so keys are read as
     * strings and each value as a list of Comment.
     */
    private val nullableMapOfStringListOfCommentAdapter: JsonAdapter<Map<String, List<Comment>>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        Types.newParameterizedType(List::class.java, Comment::class.java)), emptySet(), "comments"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "msg")

    override fun toString(): String {
        // Capacity 50 matches 21 prefix characters, the 28-character type name and the closing
        // parenthesis.
        return buildString(50) {
            append("GeneratedJsonAdapter(").append("ApiResponse.ListPostResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ListPostResponse {
        var code: Int? = null
        var data: List<Post>? = null
        var comments: Map<String, List<Comment>>? = null
        var msg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Only code rejects JSON null; data, comments and msg accept null and simply
                    // stay null.
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                }
                1 -> data = nullableListOfPostAdapter.fromJson(reader)
                2 -> comments = nullableMapOfStringListOfCommentAdapter.fromJson(reader)
                3 -> msg = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {"code":0} alone, the result has code 0 and null data, comments and msg. Without
        // code, missingProperty is thrown.
        return ListPostResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            data = data,
            comments = comments,
            msg = msg
        )
    }

    override fun toJson(writer: JsonWriter, value: ListPostResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("data")
        nullableListOfPostAdapter.toJson(writer, value.data)
        writer.name("comments")
        nullableMapOfStringListOfCommentAdapter.toJson(writer, value.comments)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value.msg)
        writer.endObject()
    }
}
