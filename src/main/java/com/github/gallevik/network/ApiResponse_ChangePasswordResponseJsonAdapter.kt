/*
 * Maps ApiResponse.ChangePasswordResponse to and from a JSON object for Moshi; the object holds an
 * integer code and an optional msg string. fromJson gathers the two values in any key order before
 * building the object. toJson always writes both keys, code first.
 */
package com.github.gallevik.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiResponse_ChangePasswordResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiResponse.ChangePasswordResponse>() {
    /**
     * selectName yields 0 for code, 1 for msg and -1 for any other name, so the when branches
     * below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "msg")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "code"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

    override fun toString(): String =
        "GeneratedJsonAdapter(ApiResponse.ChangePasswordResponse)"

    override fun fromJson(reader: JsonReader): ApiResponse.ChangePasswordResponse {
        var code: Int? = null
        var msg: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for code throws here at once; a missing code throws only after the
                // object ends.
                0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                    reader)
                1 -> msg = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised keys are consumed with their values and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiResponse.ChangePasswordResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            msg = msg
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiResponse.ChangePasswordResponse?) {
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
