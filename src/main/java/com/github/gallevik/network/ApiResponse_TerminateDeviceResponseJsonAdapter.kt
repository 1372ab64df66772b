/*
 * Parses and writes a TerminateDeviceResponse as a JSON object holding an integer "code" and an
 * optional string "msg". Keys are matched by index against a name table, and each field is decoded
 * by a delegate adapter obtained from Moshi. The response is constructed after the closing brace
 * once a code has been seen, and serialization writes code then msg.
 */
package com.github.gallevik.network

import com.github.gallevik.network.ApiResponse.TerminateDeviceResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiResponse_TerminateDeviceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TerminateDeviceResponse>() {
    /**
     * selectName yields 0 for "code", 1 for "msg", and -1 for an unknown key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "msg")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "msg")

    /**
     * The capacity of 57 is the 21-character prefix, the 35-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("ApiResponse.TerminateDeviceResponse").append(')') }

    override fun fromJson(reader: JsonReader): TerminateDeviceResponse {
        var code: Int? = null
        var msg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A repeated key overwrites the earlier value, and a null code throws instead of
                // being stored.
                0 -> code = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> msg = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming the value as well leaves the reader on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
         // A missing code fails only here, after the object is fully read.
         return TerminateDeviceResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            msg = msg
        )
    }

    override fun toJson(writer: JsonWriter, value: TerminateDeviceResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always has the keys code then msg.
        writer.beginObject()
        writer.name("code")
        this.intAdapter.toJson(writer, value.code)
        writer.name("msg")
        this.nullableStringAdapter.toJson(writer, value.msg)
        writer.endObject()
    }
}
