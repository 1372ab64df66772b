/*
 * Converts ApiResponse.Post to and from a JSON object with fourteen fixed keys, using Moshi. Each
 * field goes through a per-type adapter that is fetched from the Moshi instance once, at
 * construction. fromJson collects values into nullable locals and then builds the Post, while
 * toJson writes every key in one fixed order. When reading, every key except "tag" must be present
 * and non-null or an exception is thrown; "tag" may be absent or null, and unknown keys are
 * skipped.
 */
package com.github.gallevik.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiResponse_PostJsonAdapter(moshi: Moshi) : JsonAdapter<ApiResponse.Post>() {
    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson depend on this order: "pid" is index 4 and "vote" is index 13. Inserting or
     * reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attention", "deleted",
            "likenum", "permissions", "pid", "reply", "text", "tag", "timestamp", "updated_at",
            "type", "url", "image_metadata", "vote")

    /**
     * One adapter serves every field of its type, so booleanAdapter reads both "attention" and
     * "deleted". The string passed as the third argument is only the name given to the lookup.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "attention")

    /**
     * Int::class.java is the primitive int class, unlike the boxed javaObjectType lookups used for
     * nullable ints elsewhere; intAdapter handles likenum, pid and reply.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "likenum")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "permissions")

    /**
     * stringAdapter and nullableStringAdapter come from the same String lookup. Only the declared
     * Kotlin type differs, and that decides whether fromJson rejects a null result at the call
     * site.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "tag")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "timestamp")

    private val imageMetadataAdapter: JsonAdapter<ApiResponse.ImageMetadata> = moshi.adapter(ApiResponse.ImageMetadata::class.java,
            emptySet(), "image_metadata")

    private val voteAdapter: JsonAdapter<ApiResponse.Vote> = moshi.adapter(ApiResponse.Vote::class.java,
            emptySet(), "vote")

    /**
     * The capacity 38 is exactly the label's length: "GeneratedJsonAdapter(" is 21 characters,
     * "ApiResponse.Post" is 16 and ")" is 1.
     */
    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("ApiResponse.Post").append(')')
        }
    }

    /**
     * Each local stays null until its key is read, so null after the loop means "never seen". If a
     * key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ApiResponse.Post {
        var attention: Boolean? = null
        var deleted: Boolean? = null
        var likenum: Int? = null
        var permissions: List<String>? = null
        var pid: Int? = null
        var reply: Int? = null
        var text: String? = null
        var tag: String? = null
        var timestamp: Long? = null
        var updated_at: Long? = null
        var type: String? = null
        var url: String? = null
        var image_metadata: ApiResponse.ImageMetadata? = null
        var vote: ApiResponse.Vote? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for a required key fails here with unexpectedNull as soon as it is
                // read. This is separate from the missingProperty error raised after the loop when
                // the key never appears.
                0 -> attention = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attention", "attention", reader)
                1 -> deleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleted", "deleted", reader)
                2 -> likenum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likenum", "likenum",
                        reader)
                3 -> permissions = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("permissions",
                        "permissions", reader)
                4 -> pid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pid", "pid",
                        reader)
                5 -> reply = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reply", "reply",
                        reader)
                6 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                        reader)
                // "tag" has no null check, so an explicit null and an absent key both leave tag as
                // null.
                7 -> tag = nullableStringAdapter.fromJson(reader)
                8 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                        "timestamp", reader)
                9 -> updated_at = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updated_at",
                        "updated_at", reader)
                10 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                11 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                12 -> image_metadata = imageMetadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image_metadata",
                        "image_metadata", reader)
                13 -> vote = voteAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vote", "vote",
                        reader)
            }
        }
        // The object is closed before construction, so a thrown missingProperty reports a reader
        // already positioned past this object.
        reader.endObject()
        // Arguments are evaluated in order, so when several required keys are missing, the error
        // names the first one in this list, e.g. "attention" before "vote".
        return ApiResponse.Post(
                attention = attention ?: throw Util.missingProperty("attention", "attention", reader),
                deleted = deleted ?: throw Util.missingProperty("deleted", "deleted", reader),
                likenum = likenum ?: throw Util.missingProperty("likenum", "likenum", reader),
                permissions = permissions ?: throw Util.missingProperty("permissions",
                        "permissions", reader),
                pid = pid ?: throw Util.missingProperty("pid", "pid", reader),
                reply = reply ?: throw Util.missingProperty("reply", "reply", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader),
                tag = tag,
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp",
                        reader),
                updated_at = updated_at ?: throw Util.missingProperty("updated_at", "updated_at",
                        reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader),
                image_metadata = image_metadata ?: throw Util.missingProperty("image_metadata",
                        "image_metadata", reader),
                vote = vote ?: throw Util.missingProperty("vote", "vote", reader)
        )
    }

    /**
     * Callers that need to write a null Post must wrap this adapter with nullSafe(). Otherwise
     * keys are written in the same order as options, and tag goes through the nullable adapter
     * even when it is null.
     */
    override fun toJson(writer: JsonWriter, value: ApiResponse.Post?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attention")
        booleanAdapter.toJson(writer, value.attention)
        writer.name("deleted")
        booleanAdapter.toJson(writer, value.deleted)
        writer.name("likenum")
        intAdapter.toJson(writer, value.likenum)
        writer.name("permissions")
        listOfStringAdapter.toJson(writer, value.permissions)
        writer.name("pid")
        intAdapter.toJson(writer, value.pid)
        writer.name("reply")
        intAdapter.toJson(writer, value.reply)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("tag")
        nullableStringAdapter.toJson(writer, value.tag)
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("updated_at")
        longAdapter.toJson(writer, value.updated_at)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("image_metadata")
        imageMetadataAdapter.toJson(writer, value.image_metadata)
        writer.name("vote")
        voteAdapter.toJson(writer, value.vote)
        writer.endObject()
    }
}
