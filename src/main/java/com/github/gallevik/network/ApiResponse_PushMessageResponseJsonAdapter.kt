/*
 * Converts between a JSON object and ApiResponse.PushMessageResponse using Moshi. fromJson reads
 * the object's names once, in any order, and matches each name by index against options. It hands
 * each value to the adapter for that field and builds the result only after the object is closed.
 * toJson writes the three fields back in a fixed order. The delegate adapters are fetched from the
 * Moshi instance once, at construction, and reused on every call.
 */
package com.github.gallevik.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiResponse_PushMessageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiResponse.PushMessageResponse>() {
    /**
     * The positions in this list are the indexes that selectName returns, so this order and the
     * when branches in fromJson must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code",
            "msg",
            "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "msg")
    /**
     * The adapter is requested for List<ApiResponse.PushMessage>, so each element of "data" goes
     * through the adapter Moshi supplies for PushMessage.
     */
    private val nullableListOfPushMessageAdapter: JsonAdapter<List<ApiResponse.PushMessage>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiResponse.PushMessage::class.java
        ), emptySet(), "data")

    override fun fromJson(reader: JsonReader): ApiResponse.PushMessageResponse {
        var code: Int? = null
        var msg: String? = null
        var data: List<ApiResponse.PushMessage>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null for code fails here at once, while an absent code fails only
                    // after the loop.
                    code = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                }
                1 -> msg = this.nullableStringAdapter.fromJson(reader)
                2 -> data = this.nullableListOfPushMessageAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 without consuming the name, so the name and its value
                    // must both be skipped, for example "extra": [1, 2].
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A duplicate key keeps the last value read, and msg and data stay null when absent.
        return ApiResponse.PushMessageResponse(
            code
                ?: throw Util.missingProperty(
                "code",
                "code",
                reader
            ), msg, data)
    }

    override fun toJson(writer: JsonWriter, value: ApiResponse.PushMessageResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Names are written in the same order as options.
            writer.beginObject()
            writer.name("code")
            this.intAdapter.toJson(writer, value.code)
            writer.name("msg")
            this.nullableStringAdapter.toJson(writer, value.msg)
            writer.name("data")
            this.nullableListOfPushMessageAdapter.toJson(writer, value.data)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 53 = 21 for the prefix + 31 for the type name + 1 for the closing parenthesis.
        return buildString(53) {
            append("GeneratedJsonAdapter(").append("ApiResponse.PushMessageResponse").append(')')
        }
    }
}
