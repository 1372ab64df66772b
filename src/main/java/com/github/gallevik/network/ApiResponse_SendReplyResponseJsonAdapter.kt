package com.github.gallevik.network

import com.github.gallevik.network.ApiResponse.SendReplyResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiResponse_SendReplyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendReplyResponse>() {
    /**
     * The index of each name here is the case number that fromJson switches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "msg")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "msg")

    /**
     * The capacity of 51 covers the 21-character prefix, the 29-character type name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("ApiResponse.SendReplyResponse").append(')') }

    override fun fromJson(reader: JsonReader): SendReplyResponse {
        var code: Int? = null
        var msg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> code = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> msg = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader positioned on the next name, so
                    // unknown keys are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
         // The code check runs after endObject, so a missing code fails only once the object is
         // fully consumed.
         return SendReplyResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            msg = msg
        )
    }

    override fun toJson(writer: JsonWriter, value: SendReplyResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written as code then msg, whatever order they had when read.
        writer.name("code")
        this.intAdapter.toJson(writer, value.code)
        writer.name("msg")
        this.nullableStringAdapter.toJson(writer, value.msg)
        writer.endObject()
    }
}
