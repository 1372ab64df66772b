/*
 * Converts ApiResponse.DevicesListResponse to and from JSON with Moshi. fromJson collects values
 * by matching keys against the options table and skips unknown keys. Only code is required; data,
 * this_device and msg stay null when missing or null. The data list goes through a
 * List<DeviceEntry> adapter, which hands each element to the adapter Moshi supplies for
 * DeviceEntry. toJson writes the four keys in a fixed order.
 */
package com.github.gallevik.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for
 * [com.github.gallevik.network.ApiResponse.DevicesListResponse]
 */
class ApiResponse_DevicesListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiResponse.DevicesListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "data",
            "this_device", "msg")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    /**
     * Types.newParameterizedType keeps the element type of List<DeviceEntry> at runtime, which
     * List::class.java alone would lose to erasure.
     */
    private val nullableListOfDeviceEntryAdapter: JsonAdapter<List<ApiResponse.DeviceEntry>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiResponse.DeviceEntry::class.java),
            emptySet(), "data")

    /**
     * This adapter is shared by this_device and msg, both nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "this_device")

    override fun toString(): String {
        return buildString(53) {
            append("GeneratedJsonAdapter(").append("ApiResponse.DevicesListResponse")
                    .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ApiResponse.DevicesListResponse {
        var code: Int? = null
        var data: List<ApiResponse.DeviceEntry>? = null
        var this_device: String? = null
        var msg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Branch numbers mirror the options order: "this_device" is 2 and "msg" is 3.
                0 -> code = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> data = nullableListOfDeviceEntryAdapter.fromJson(reader)
                2 -> this_device = nullableStringAdapter.fromJson(reader)
                3 -> msg = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace before construction, so a missing-code error is
        // raised only after the whole object has been read.
        reader.endObject()
        return ApiResponse.DevicesListResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            data = data,
            this_device = this_device,
            msg = msg
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiResponse.DevicesListResponse?) {
        // A null value is refused rather than written as JSON null; the message points to nullSafe
        // for that case.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("data")
        nullableListOfDeviceEntryAdapter.toJson(writer, value.data)
        writer.name("this_device")
        nullableStringAdapter.toJson(writer, value.this_device)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value.msg)
        writer.endObject()
    }
}
