/*
 * Converts SearchPrompt objects to and from JSON objects keyed keywords, description, urls and
 * buttons, and every one of these keys must be present and non-null when reading. Reading stores
 * each value in a nullable local as its key appears, in any order, and builds the SearchPrompt
 * only after the object closes. Writing emits all four keys in a fixed order. Each value is
 * handled by a delegate adapter taken from the Moshi instance at construction.
 */
package com.github.gallevik.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchPromptJsonAdapter(moshi: Moshi) : JsonAdapter<SearchPrompt>() {
  /**
   * Name order matters because selectName returns the index into this list, so keywords is 0 and
   * buttons is 3 in fromJson's when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("keywords",
      "description", "urls", "buttons")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "keywords")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "urls")

  private val listOfSearchPromptButtonAdapter: JsonAdapter<List<SearchPromptButton>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchPromptButton::class.java),
      emptySet(), "buttons")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SearchPrompt").append(')') }

  override fun fromJson(reader: JsonReader): SearchPrompt {
    var keywords: List<String>? = null
    var description: String? = null
    var urls: Map<String, String>? = null
    var buttons: List<SearchPromptButton>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and a JSON null for any known key throws at
      // once instead of reaching the missing-property check.
      when (reader.selectName(options)) {
        0 -> keywords = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keywords",
            "keywords", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        2 -> urls = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urls",
            "urls", reader)
        3 -> buttons = listOfSearchPromptButtonAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("buttons", "buttons", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so the first absent field in this order
    // raises the missing-property error.
    return SearchPrompt(
        keywords = keywords ?: throw Util.missingProperty("keywords", "keywords", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        urls = urls ?: throw Util.missingProperty("urls", "urls", reader),
        buttons = buttons ?: throw Util.missingProperty("buttons", "buttons", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchPrompt?) {
    // Null input is rejected because the writer always emits a full object, and the message points
    // to nullSafe for writing JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keywords")
    listOfStringAdapter.toJson(writer, value.keywords)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("urls")
    mapOfStringStringAdapter.toJson(writer, value.urls)
    writer.name("buttons")
    listOfSearchPromptButtonAdapter.toJson(writer, value.buttons)
    writer.endObject()
  }
}
