/*
 * Converts the login response between JSON and LoginResponse, which carries a status code, a
 * message and a token. One nullable String adapter serves both msg and token, so only two child
 * adapters are fetched from Moshi. fromJson requires code and lets msg and token be absent or
 * null. toJson writes code, msg and token in that order.
 */
package com.github.gallevik.network

import com.github.gallevik.network.ApiResponse.LoginResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiResponse_LoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "token")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    /**
     * Its "msg" label is also used when this adapter reads and writes token.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "msg")

    override fun toString(): String {
        // 47 is the exact length: 21 prefix characters, the 25-character type name and ')'.
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("ApiResponse.LoginResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): LoginResponse {
        var code: Int? = null
        var msg: String? = null
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                }
                1 -> msg = nullableStringAdapter.fromJson(reader)
                // A response without a token, such as {"code":1,"msg":"x"}, gives token = null
                // rather than an error.
                2 -> token = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoginResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            msg = msg,
            token = token
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value.msg)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
