/*
 * Translates the registration response to and from ApiResponse.RegisterResponse with Moshi. The
 * JSON object holds code, msg and token. Only code is required, while msg and token may be null or
 * absent and then stay null. fromJson dispatches on the index that selectName returns. toJson
 * writes all three names in option order.
 */
package com.github.gallevik.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiResponse_RegisterResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiResponse.RegisterResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("code",
            "msg",
            "token")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")
    /**
     * This adapter serves both msg and token, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "msg")

    override fun fromJson(reader: JsonReader): ApiResponse.RegisterResponse {
        var code: Int? = null
        var msg: String? = null
        var token: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    code = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                }
                // A JSON null or a repeated msg key just overwrites the local, and no error is
                // raised.
                1 -> msg = this.nullableStringAdapter.fromJson(reader)
                2 -> token = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"code":200,"token":"t"} gives RegisterResponse(200, null, "t"). Without code,
        // this throws after the object is read.
        return ApiResponse.RegisterResponse(code
            ?: throw Util.missingProperty(
            "code",
            "code",
            reader
        ), msg, token)
    }

    override fun toJson(writer: JsonWriter, value: ApiResponse.RegisterResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("code")
            this.intAdapter.toJson(writer, value.code)
            writer.name("msg")
            this.nullableStringAdapter.toJson(writer, value.msg)
            writer.name("token")
            this.nullableStringAdapter.toJson(writer, value.token)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 50 = 21 for the prefix + 28 for the type name + 1 for the closing parenthesis.
        return buildString(50) {
            append("GeneratedJsonAdapter(").append("ApiResponse.RegisterResponse").append(')')
        }
    }
}
