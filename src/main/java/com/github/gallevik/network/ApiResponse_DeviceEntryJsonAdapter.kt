/*
 * Converts ApiResponse.DeviceEntry to and from a JSON object with Moshi. All four fields are
 * required. fromJson fails with unexpectedNull on an explicit JSON null, and with missingProperty
 * when a key is absent once the whole object has been read. Keys are matched by index against the
 * options table and unknown keys are skipped. toJson writes device_uuid, login_date, device_info
 * and device_type in that order.
 */
package com.github.gallevik.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for
 * [com.github.gallevik.network.ApiResponse.DeviceEntry]
 */
class ApiResponse_DeviceEntryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiResponse.DeviceEntry>() {
    private val options: JsonReader.Options = JsonReader.Options.of("device_uuid", "login_date",
            "device_info", "device_type")

    /**
     * This one adapter serves all three string fields, not only device_uuid, because they share
     * the type String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "device_uuid")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "device_type")

    override fun toString(): String {
        // 45 is the exact result length: 21 characters of prefix, 23 of type name and 1 closing
        // parenthesis.
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("ApiResponse.DeviceEntry").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ApiResponse.DeviceEntry {
        var device_uuid: String? = null
        var login_date: String? = null
        var device_info: String? = null
        var device_type: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch checks for null as soon as its value is read and passes the reader
                // to the error, so a JSON null is reported at that key rather than after the loop.
                0 -> device_uuid = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("device_uuid", "device_uuid", reader)
                1 -> login_date = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("login_date", "login_date", reader)
                2 -> device_info = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("device_info", "device_info", reader)
                3 -> device_type = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("device_type", "device_type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here with a local still null means its key was absent. For example, an object
        // holding only device_uuid fails on login_date, the first missing argument evaluated.
        return ApiResponse.DeviceEntry(
            device_uuid = device_uuid ?: throw Util.missingProperty("device_uuid", "device_uuid",
                    reader),
            login_date = login_date ?: throw Util.missingProperty("login_date", "login_date",
                    reader),
            device_info = device_info ?: throw Util.missingProperty("device_info", "device_info",
                    reader),
            device_type = device_type ?: throw Util.missingProperty("device_type", "device_type",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiResponse.DeviceEntry?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_uuid")
        stringAdapter.toJson(writer, value.device_uuid)
        writer.name("login_date")
        stringAdapter.toJson(writer, value.login_date)
        writer.name("device_info")
        stringAdapter.toJson(writer, value.device_info)
        writer.name("device_type")
        intAdapter.toJson(writer, value.device_type)
        writer.endObject()
    }
}
