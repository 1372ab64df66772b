/*
 * Moshi adapter for ApiResponse.CheckEmailResponse, whose JSON form has a required integer code
 * and a msg string that may be null or absent. Parsing accepts the keys in any order and ignores
 * any others. Serialising writes code, then msg.
 */
package com.github.gallevik.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiResponse_CheckEmailResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiResponse.CheckEmailResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "msg")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "code"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

    override fun toString(): String = "GeneratedJsonAdapter(ApiResponse.CheckEmailResponse)"

    override fun fromJson(reader: JsonReader): ApiResponse.CheckEmailResponse {
        var code: Int? = null
        var msg: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If code appears twice, the later value wins, since each match simply overwrites
                // the local.
                0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                    reader)
                1 -> msg = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // code must have been seen by now; for example the input {"msg":"ok"} leaves code null,
        // and missingProperty is thrown.
        return ApiResponse.CheckEmailResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            msg = msg
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiResponse.CheckEmailResponse?) {
        // Null values are rejected rather than written as JSON null; wrapping the adapter with
        // nullSafe() supplies that behaviour.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value.msg)
        writer.endObject()
    }
}
