/*
 * Converts the report response between JSON and ApiResponse.ReportResponse through Moshi. The JSON
 * is an object with a required integer code and an optional msg. fromJson accepts the names in any
 * order and ignores all others. toJson writes code before msg.
 */
package com.github.gallevik.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiResponse_ReportResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiResponse.ReportResponse>() {
    /**
     * Indexes 0 and 1 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code",
            "msg")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "msg")

    override fun fromJson(reader: JsonReader): ApiResponse.ReportResponse {
        var code: Int? = null
        var msg: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null for code throws at once, unlike an absent code, which is caught
                    // after endObject.
                    code = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                }
                1 -> msg = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value, including nested objects or arrays,
                    // leaves the reader on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"code":0,"msg":null,"x":1} yields ReportResponse(0, null).
        return ApiResponse.ReportResponse(
            code
                ?: throw Util.missingProperty(
                "code",
                "code",
                reader
            ), msg)
    }

    override fun toJson(writer: JsonWriter, value: ApiResponse.ReportResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("code")
            this.intAdapter.toJson(writer, value.code)
            writer.name("msg")
            this.nullableStringAdapter.toJson(writer, value.msg)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 48 = 21 for the prefix + 26 for the type name + 1 for the closing parenthesis.
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("ApiResponse.ReportResponse").append(')')
        }
    }
}
