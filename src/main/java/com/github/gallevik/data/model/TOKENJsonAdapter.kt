/*
 * Reads and writes TOKEN as a JSON object with the keys id and token. Token is required, while id
 * may be omitted so that TOKEN's default applies. Reading records which optional fields were seen
 * in a bitmask, then builds the object through the Kotlin defaults constructor, which is found
 * once by reflection and cached.
 */
package com.github.gallevik.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TOKENJsonAdapter(moshi: Moshi) : JsonAdapter<TOKEN>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "token")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  @Volatile
  private var constructorRef: Constructor<TOKEN>? = null

  override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(").append("TOKEN").append(')')
      }

  override fun fromJson(reader: JsonReader): TOKEN {
    var id: Int = 0
    var token: String? = null
    reader.beginObject()
    // A set bit 0 means id takes its default, and starting at -1 marks every parameter as
    // defaulted until its key is seen.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // Clearing bit 0 makes the constructor keep the parsed id. With "id":5 the mask becomes
          // -2 and 5 is used, but with no id key the mask stays -1, so id becomes 1 and the local
          // 0 is ignored.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<TOKEN> = this.constructorRef ?: TOKEN::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    return localConstructor.newInstance(
        id,
        token ?: throw Util.missingProperty("token", "token", reader),
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: TOKEN?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.endObject()
  }
}
