/*
 * Reads and writes the device-quit response as ApiResponse.QuitDeviceResponse via Moshi. The JSON
 * is an object with a required integer code and an optional msg. fromJson collects fields by name
 * index in any order and skips all other names. It checks for a missing code once the object is
 * closed. toJson emits code, then msg.
 */
package com.github.gallevik.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiResponse_QuitDeviceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiResponse.QuitDeviceResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("code",
            "msg")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "msg")

    override fun fromJson(reader: JsonReader): ApiResponse.QuitDeviceResponse {
        var code: Int? = null
        var msg: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A code that is present but null is rejected immediately, with no fallback to
                    // a default.
                    code = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                }
                1 -> msg = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"msg":"ok"}, code is still null here, so this throws missingProperty instead of
        // building the object.
        return ApiResponse.QuitDeviceResponse(
            code
                ?: throw Util.missingProperty(
                "code",
                "code",
                reader
            ), msg)
    }

    override fun toJson(writer: JsonWriter, value: ApiResponse.QuitDeviceResponse?) {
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
        // 52 = 21 for the prefix + 30 for the type name + 1 for the closing parenthesis.
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("ApiResponse.QuitDeviceResponse").append(')')
        }
    }
}
