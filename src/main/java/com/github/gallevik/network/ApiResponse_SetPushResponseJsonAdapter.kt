/*
 * Converts a SetPushResponse to and from a JSON object with a required integer "code" and an
 * optional string "msg". Parsing gathers fields into locals in any key order, skips unknown keys,
 * and checks that code is present before constructing the result.
 */
package com.github.gallevik.network

import com.github.gallevik.network.ApiResponse.SetPushResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiResponse_SetPushResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SetPushResponse>() {
    /**
     * Positions in this table are the indices 0 and 1 that fromJson matches on, and -1 means an
     * unmatched key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "msg")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "msg")

    /**
     * The capacity of 49 is 21 prefix characters, 27 for the type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("ApiResponse.SetPushResponse").append(')') }

    override fun fromJson(reader: JsonReader): SetPushResponse {
        var code: Int? = null
        var msg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit null code is rejected here rather than left for the missing-property
                // check.
                0 -> code = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> msg = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
         // A missing code throws here, while msg may be null or absent.
         return SetPushResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            msg = msg
        )
    }

    override fun toJson(writer: JsonWriter, value: SetPushResponse?) {
        // Null input is refused; writing null values needs the nullSafe wrapper instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.intAdapter.toJson(writer, value.code)
        writer.name("msg")
        this.nullableStringAdapter.toJson(writer, value.msg)
        writer.endObject()
    }
}
