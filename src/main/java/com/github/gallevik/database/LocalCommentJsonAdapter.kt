/*
 * Reads and writes LocalComment as a JSON object with keys pid, comments and updatedAt. Each value
 * goes through a Moshi adapter fetched once in the constructor. fromJson matches each name against
 * a prebuilt options table and builds the data class only after the object closes. toJson writes
 * the three keys in fixed order.
 */
package com.github.gallevik.database

import com.github.gallevik.network.ApiResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LocalCommentJsonAdapter(moshi: Moshi) : JsonAdapter<LocalComment>() {
    /**
     * Each string's position here is the index selectName returns, so reordering these names
     * requires reordering the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("pid", "comments", "updatedAt")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "pid"
    )
    private val listOfCommentAdapter: JsonAdapter<List<ApiResponse.Comment>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, ApiResponse.Comment::class.java
            ), emptySet(), "comments"
        )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(), "updatedAt"
    )

    /**
     * A repeated key keeps the last value read. A null value throws as soon as it is read, and a
     * key that never appears throws after the object closes.
     */
    override fun fromJson(reader: JsonReader): LocalComment {
        var pid: Int? = null
        var comments: List<ApiResponse.Comment>? = null
        var updatedAt: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // Example: {"pid":7,"extra":1,...} takes branch 0 for pid, then branch -1 for
                // extra.
                0 -> pid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pid", "pid", reader
                )
                1 -> comments = listOfCommentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "comments", "comments", reader
                )
                2 -> updatedAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "updatedAt", "updatedAt", reader
                )
            }
        }
        reader.endObject()
        // Each missing property throws a JsonDataException that names it and includes the reader's
        // path.
        return LocalComment(
            pid = pid ?: throw Util.missingProperty("pid", "pid", reader),
            comments = comments ?: throw Util.missingProperty("comments", "comments", reader),
            updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader)
        )
    }

    /**
     * A null value is rejected here rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: LocalComment?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pid")
        intAdapter.toJson(writer, value.pid)
        writer.name("comments")
        listOfCommentAdapter.toJson(writer, value.comments)
        writer.name("updatedAt")
        longAdapter.toJson(writer, value.updatedAt)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 34 equals the result's length: 21 characters of prefix, 12 for LocalComment
        // and 1 for the closing parenthesis.
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("LocalComment").append(')')
        }
    }
}
