/*
 * Reads and writes ApiResponse.Comment as a Moshi JsonAdapter over a twelve-key JSON object. It
 * fetches one delegate adapter per value type from the Moshi instance once, at construction, and
 * reuses it. The Int adapter serves pid, cid and reply_to, and the String adapter serves text,
 * type, url and name. fromJson fills a nullable local per key, then requires every key except tag
 * before constructing the comment. toJson writes all twelve keys in the order of the options list.
 */
package com.github.gallevik.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiResponse_CommentJsonAdapter(moshi: Moshi) : JsonAdapter<ApiResponse.Comment>() {
    /**
     * The index in this list is what selectName returns, so the numbered when branches in fromJson
     * must stay aligned with it; inserting a name shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deleted", "permissions", "pid",
        "cid", "text", "timestamp", "tag", "type", "url", "image_metadata", "reply_to", "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "deleted"
    )

    /**
     * The parameterized type makes Moshi supply an adapter for List<String>, so each element of
     * permissions is read and written as a string.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "permissions")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "pid"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "text")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(), "timestamp"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "tag")

    /**
     * Nested image_metadata objects are handed to whatever adapter Moshi has for
     * ApiResponse.ImageMetadata; unlike tag, a null value there is rejected.
     */
    private val imageMetadataAdapter: JsonAdapter<ApiResponse.ImageMetadata> =
        moshi.adapter(ApiResponse.ImageMetadata::class.java, emptySet(), "image_metadata")

    override fun toString(): String = "GeneratedJsonAdapter(ApiResponse.Comment)"

    override fun fromJson(reader: JsonReader): ApiResponse.Comment {
        // Each local stays null until its key is seen, which is how fromJson detects a missing key
        // after the loop; a key appearing twice keeps its last value.
        var deleted: Boolean? = null
        var permissions: List<String>? = null
        var pid: Int? = null
        var cid: Int? = null
        var text: String? = null
        var timestamp: Long? = null
        var tag: String? = null
        var type: String? = null
        var url: String? = null
        var image_metadata: ApiResponse.ImageMetadata? = null
        var reply_to: Int? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Non-null fields throw unexpectedNull as soon as their JSON value is null, naming
                // the key in the error.
                0 -> deleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deleted", "deleted", reader)
                1 -> permissions = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "permissions", "permissions", reader)
                2 -> pid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pid", "pid",
                    reader)
                3 -> cid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cid", "cid",
                    reader)
                4 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                    "text", reader)
                5 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "timestamp", "timestamp", reader)
                // tag is the only field that accepts a JSON null or an absent key; both cases
                // leave it null.
                6 -> tag = nullableStringAdapter.fromJson(reader)
                7 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                8 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                    "url", reader)
                9 -> image_metadata = imageMetadataAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("image_metadata", "image_metadata", reader)
                10 -> reply_to = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "reply_to", "reply_to", reader)
                11 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                -1 -> {
                    // Names outside the options list are read and discarded together with their
                    // values, however deeply those values nest.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments are evaluated in the order written, so if both pid and text are absent,
        // the error reports pid first.
        return ApiResponse.Comment(
            deleted = deleted ?: throw Util.missingProperty("deleted", "deleted", reader),
            permissions = permissions ?: throw Util.missingProperty("permissions", "permissions",
                reader),
            pid = pid ?: throw Util.missingProperty("pid", "pid", reader),
            cid = cid ?: throw Util.missingProperty("cid", "cid", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            tag = tag,
            type = type ?: throw Util.missingProperty("type", "type", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            image_metadata = image_metadata ?: throw Util.missingProperty("image_metadata",
                "image_metadata", reader),
            reply_to = reply_to ?: throw Util.missingProperty("reply_to", "reply_to", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiResponse.Comment?) {
        if (value == null) {
            // A null Comment is refused outright instead of being written as a JSON null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deleted")
        booleanAdapter.toJson(writer, value.deleted)
        writer.name("permissions")
        listOfStringAdapter.toJson(writer, value.permissions)
        writer.name("pid")
        intAdapter.toJson(writer, value.pid)
        writer.name("cid")
        intAdapter.toJson(writer, value.cid)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("tag")
        nullableStringAdapter.toJson(writer, value.tag)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("image_metadata")
        // Keys that fromJson skipped are not kept on the Comment, so they never reappear in this
        // output.
        imageMetadataAdapter.toJson(writer, value.image_metadata)
        writer.name("reply_to")
        intAdapter.toJson(writer, value.reply_to)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
