/*
 * Converts the push-message response between JSON and GetPushResponse using Moshi. The constructor
 * fetches one child adapter per field type from the given Moshi, and fromJson and toJson hand each
 * value to them. The options list fixes the name order that selectName indexes into. fromJson
 * requires both code and data but leaves msg optional, while toJson writes the three names in a
 * fixed order.
 */
package com.github.gallevik.network

import com.github.gallevik.network.ApiResponse.GetPushResponse
import com.github.gallevik.network.ApiResponse.PushType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiResponse_GetPushResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetPushResponse>() {

    /**
     * selectName returns 0, 1 or 2 by position in this list, or -1 for any other name, so this
     * order must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "data", "msg")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val pushTypeAdapter: JsonAdapter<PushType> = moshi.adapter(PushType::class.java,
        emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "msg")

    override fun toString(): String {
        // Capacity 49 is the exact length: 21 prefix characters, 27 for the type name and one
        // closing parenthesis.
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("ApiResponse.GetPushResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GetPushResponse {
        var code: Int? = null
        var data: PushType? = null
        var msg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again, and its last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                }
                1 -> {
                    data = pushTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
                        "data", reader)
                }
                2 -> msg = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent code or data fails here with missingProperty, while a JSON null for either has
        // already failed inside the loop with unexpectedNull, so the two cases are reported
        // differently.
        return GetPushResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            data = data ?: throw Util.missingProperty("data", "data", reader),
            msg = msg
        )
    }

    override fun toJson(writer: JsonWriter, value: GetPushResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("data")
        pushTypeAdapter.toJson(writer, value.data)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value.msg)
        writer.endObject()
    }
}
