/*
 * Moshi's adapter for SearchPromptButton. fromJson reads the text and url keys in any order into
 * nullable locals, skips unknown keys, and builds the button only when both keys were present and
 * non-null. toJson writes both keys in a fixed order.
 */
package com.github.gallevik.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchPromptButtonJsonAdapter(moshi: Moshi) : JsonAdapter<SearchPromptButton>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * 40 is the length of "GeneratedJsonAdapter(SearchPromptButton)": 21 + 18 + 1.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SearchPromptButton").append(')') }

  override fun fromJson(reader: JsonReader): SearchPromptButton {
    var text: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // 0 and 1 follow the order of options; a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        // A JSON null url fails here; a missing url fails when the button is built.
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchPromptButton(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchPromptButton?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
