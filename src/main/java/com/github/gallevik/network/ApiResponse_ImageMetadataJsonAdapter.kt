/*
 * Maps the w and h pair between JSON and ImageMetadata, reading and writing both through one
 * shared boxed-Int adapter. Neither field is required: a missing key or a JSON null leaves it
 * null, and unknown keys are skipped.
 */
package com.github.gallevik.network

import com.github.gallevik.network.ApiResponse.ImageMetadata
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiResponse_ImageMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<ImageMetadata>() {

    private val options: JsonReader.Options = JsonReader.Options.of("w", "h")

    /**
     * javaObjectType requests the boxed Integer adapter, which accepts null, unlike the primitive
     * Int adapters used for code in the other response adapters. Its "w" label is reused for h.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "w")

    override fun toString(): String {
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("ApiResponse.ImageMetadata").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ImageMetadata {
        var w: Int? = null
        var h: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> w = nullableIntAdapter.fromJson(reader)
                1 -> h = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There is no missingProperty check, so an empty object {} yields ImageMetadata(w = null,
        // h = null).
        return ImageMetadata(
            w = w,
            h = h
        )
    }

    override fun toJson(writer: JsonWriter, value: ImageMetadata?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("w")
        nullableIntAdapter.toJson(writer, value.w)
        writer.name("h")
        nullableIntAdapter.toJson(writer, value.h)
        writer.endObject()
    }
}
