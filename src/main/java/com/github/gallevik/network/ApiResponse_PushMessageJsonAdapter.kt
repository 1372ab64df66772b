/*
 * Converts ApiResponse.PushMessage to and from a JSON object with eight keys, using Moshi. Only
 * "id" is required and non-null; the other seven are read through nullable adapters. fromJson
 * builds an int bitmask while reading and passes it, with a trailing marker argument, to a
 * reflective constructor. That constructor is looked up on first use and cached in constructorRef
 * for later calls. toJson writes all eight keys in a fixed order.
 */
package com.github.gallevik.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiResponse_PushMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ApiResponse.PushMessage>() {
    @Volatile
    private var constructorRef: Constructor<ApiResponse.PushMessage>? = null

    /**
     * The index of "delete" here is 7, which is the same bit that fromJson clears in mask0 when
     * that key is read.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "body", "pid", "cid", "type", "timestamp", "delete")

    /**
     * intAdapter uses the primitive int class because "id" is non-null. The pid, cid, type and
     * delete fields use nullableIntAdapter, which is looked up with the boxed Integer class.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "pid")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "timestamp")

    override fun toString(): String {
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("ApiResponse.PushMessage").append(')')
        }
    }

    /**
     * mask0 starts at -1, meaning every bit is set, and only the "delete" branch changes it.
     */
    override fun fromJson(reader: JsonReader): ApiResponse.PushMessage {
        var id: Int? = null
        var title: String? = null
        var body: String? = null
        var pid: Int? = null
        var cid: Int? = null
        var type: Int? = null
        var timestamp: Long? = null
        var delete: Int? = null
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for "id" throws at once. An absent "id" throws missingProperty only
                // after the object is closed.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> body = nullableStringAdapter.fromJson(reader)
                3 -> pid = nullableIntAdapter.fromJson(reader)
                4 -> cid = nullableIntAdapter.fromJson(reader)
                5 -> type = nullableIntAdapter.fromJson(reader)
                6 -> timestamp = nullableLongAdapter.fromJson(reader)
                // The bit is cleared whether the value read is an int or null, so -1 becomes -129.
                // An explicit JSON null for "delete" therefore counts as read, the same as a
                // present int.
                7 -> {
                    delete = nullableIntAdapter.fromJson(reader)
                    // Clearing bit 7 tells the synthetic constructor not to use the default for "delete".
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // The requested parameter types are, in order: a primitive int, two Strings, four boxed
        // Integer/Long values matching pid through timestamp, a boxed Integer for delete, a
        // primitive int for the mask, and the marker class. This list must match the declared
        // constructor exactly, or getDeclaredConstructor throws.
        val localConstructor: Constructor<ApiResponse.PushMessage> = this.constructorRef
                ?: ApiResponse.PushMessage::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        String::class.java, String::class.java, Int::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaObjectType, Long::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // id must be present. The rest except "delete" are passed as read, null when absent. The
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title,
                body,
                pid,
                cid,
                type,
                timestamp,
                delete,
                mask0,
                null
        )
    }

    /**
     * Passing null throws, so nullable values need a nullSafe() wrapper. Every key is written even
     * when its field is null, through the matching nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value: ApiResponse.PushMessage?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value.body)
        writer.name("pid")
        nullableIntAdapter.toJson(writer, value.pid)
        writer.name("cid")
        nullableIntAdapter.toJson(writer, value.cid)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value.timestamp)
        writer.name("delete")
        nullableIntAdapter.toJson(writer, value.delete)
        writer.endObject()
    }
}
