/*
 * Converts a SendPostResponse to and from a JSON object with the keys "code" and "msg", using a
 * name table and two delegate adapters taken from Moshi at construction. Reading accepts the keys
 * in any order and builds the object only after the closing brace, while writing emits both keys
 * in a fixed order.
 */
package com.github.gallevik.network

import com.github.gallevik.network.ApiResponse.SendPostResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiResponse_SendPostResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendPostResponse>() {
    /**
     * selectName maps "code" to 0, "msg" to 1, and any other key to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "msg")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "msg")

    /**
     * The capacity of 50 is the exact length: a 21-character prefix, the 28-character type name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("ApiResponse.SendPostResponse").append(')') }

    override fun fromJson(reader: JsonReader): SendPostResponse {
        var code: Int? = null
        var msg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A repeated key overwrites the earlier value, and a null code is rejected instead
                // of being stored.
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
         // An absent code throws only here, after the whole object has been read, while an absent
         // or null msg stays null.
         return SendPostResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            msg = msg
        )
    }

    override fun toJson(writer: JsonWriter, value: SendPostResponse?) {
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
