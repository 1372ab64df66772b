/*
 * Maps a JSON object of three integer counters to ApiResponse.PushType and back through Moshi. One
 * Int adapter serves all three fields, and all three are required. fromJson rejects a JSON null as
 * soon as it is read, and rejects a missing name only after the whole object is consumed. toJson
 * writes the fields in the same order as the options list.
 */
package com.github.gallevik.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiResponse_PushTypeJsonAdapter(moshi: Moshi) : JsonAdapter<ApiResponse.PushType>() {
    /**
     * Indexes 0, 1 and 2 select the when branch in fromJson, so this order and those branches
     * change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("push_system_msg",
            "push_reply_me",
            "push_favorited")

    /**
     * The same adapter is reused for push_reply_me and push_favorited, since each is a plain Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "push_system_msg")

    override fun fromJson(reader: JsonReader): ApiResponse.PushType {
        var push_system_msg: Int? = null
        var push_reply_me: Int? = null
        var push_favorited: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    push_system_msg = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("push_system_msg", "push_system_msg", reader)
                }
                1 -> {
                    push_reply_me = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("push_reply_me", "push_reply_me", reader)
                }
                2 -> {
                    push_favorited = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("push_favorited", "push_favorited", reader)
                }
                -1 -> {
                    // An unknown name is not consumed by selectName, so both the name and its
                    // value are skipped before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"push_system_msg":1,"push_reply_me":0} reaches here with push_favorited still
        // null, so missingProperty throws for push_favorited.
        return ApiResponse.PushType(
            push_system_msg
                ?: throw Util.missingProperty(
                "push_system_msg",
                "push_system_msg",
                reader
            ), push_reply_me
            ?: throw Util.missingProperty(
                "push_reply_me",
                "push_reply_me",
                reader
            ), push_favorited
            ?: throw Util.missingProperty(
                "push_favorited",
                "push_favorited",
                reader
            ))
    }

    override fun toJson(writer: JsonWriter, value: ApiResponse.PushType?) {
        if (value == null) {
            // Only non-null values are accepted, so null has to be handled by a nullSafe() wrapper
            // around this adapter.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("push_system_msg")
            this.intAdapter.toJson(writer, value.push_system_msg)
            writer.name("push_reply_me")
            this.intAdapter.toJson(writer, value.push_reply_me)
            writer.name("push_favorited")
            this.intAdapter.toJson(writer, value.push_favorited)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 42 = 21 for the prefix + 20 for the type name + 1 for the closing parenthesis.
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("ApiResponse.PushType").append(')')
        }
    }
}
