/*
 * Converts the post-list response that has no comment map between JSON and
 * ListPostResponseWithoutComments. It handles code, data and msg the same way as the fuller
 * post-list adapter: code must be present and non-null, and data and msg may be absent or null.
 * Unknown names, including any comments key in the input, are skipped.
 */
package com.github.gallevik.network

import com.github.gallevik.network.ApiResponse.ListPostResponseWithoutComments
import com.github.gallevik.network.ApiResponse.Post
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiResponse_ListPostResponseWithoutCommentsJsonAdapter(moshi: Moshi) :
        JsonAdapter<ListPostResponseWithoutComments>() {

    /**
     * A name outside these three makes selectName return -1, and its value is discarded.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "data", "msg")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val nullableListOfPostAdapter: JsonAdapter<List<Post>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Post::class.java), emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "msg")

    override fun toString(): String {
        // 65 is exactly 21 prefix characters, 43 for the type name and one closing parenthesis.
        return buildString(65) {
            append("GeneratedJsonAdapter(").append("ApiResponse.ListPostResponseWithoutComments")
            .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ListPostResponseWithoutComments {
        var code: Int? = null
        var data: List<Post>? = null
        var msg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                }
                // A second data key overwrites the first, so the last list read is kept.
                1 -> data = nullableListOfPostAdapter.fromJson(reader)
                2 -> msg = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ListPostResponseWithoutComments(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            data = data,
            msg = msg
        )
    }

    override fun toJson(writer: JsonWriter, value: ListPostResponseWithoutComments?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("data")
        // A null data is passed straight to the nullable list adapter rather than skipped, so the
        // name call always comes before it.
        nullableListOfPostAdapter.toJson(writer, value.data)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value.msg)
        writer.endObject()
    }
}
