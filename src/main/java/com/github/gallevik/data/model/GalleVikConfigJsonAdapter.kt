/*
 * Reads and writes GalleVikConfig JSON for Moshi, which picks this adapter for the class. fromJson
 * walks the object once, matches each key to a position in options and stores its value in a
 * nullable local; after the object ends, every local must be set. A JSON null value fails at once
 * with unexpectedNull, an absent key fails at the end with missingProperty, and unknown keys are
 * skipped. toJson writes all ten fields in a fixed order, so its output reads back through
 * fromJson.
 */
package com.github.gallevik.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GalleVikConfigJsonAdapter(moshi: Moshi) : JsonAdapter<GalleVikConfig>() {
  /**
   * selectName returns positions in this order, matching the when-branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "api_root",
      "contact_email", "announcement", "rules_url", "tos_url", "privacy_url", "recaptcha_url", "tags",
      "search_prompts")

  /**
   * One String adapter serves all eight string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The nested adapters come from the Moshi passed in, so SearchPrompt lists use whatever adapter
   * that Moshi has for SearchPrompt.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  private val listOfSearchPromptAdapter: JsonAdapter<List<SearchPrompt>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchPrompt::class.java),
      emptySet(), "search_prompts")

  /**
   * 36 is the exact length of "GeneratedJsonAdapter(GalleVikConfig)": 21 + 14 + 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GalleVikConfig").append(')') }

  override fun fromJson(reader: JsonReader): GalleVikConfig {
    // Null here means the key has not been read yet.
    var name: String? = null
    var api_root: String? = null
    var contact_email: String? = null
    var announcement: String? = null
    var rules_url: String? = null
    var tos_url: String? = null
    var privacy_url: String? = null
    var recaptcha_url: String? = null
    var tags: List<String>? = null
    var search_prompts: List<SearchPrompt>? = null
    // Throws if the next token is not an object.
    reader.beginObject()
    while (reader.hasNext()) {
      // The result is an index into options, or -1 for a name not in it; a repeated key overwrites
      // the earlier value.
      when (reader.selectName(options)) {
        // "name": null throws here, before the rest of the object is read.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> api_root = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("api_root",
            "api_root", reader)
        2 -> contact_email = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contact_email", "contact_email", reader)
        3 -> announcement = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("announcement", "announcement", reader)
        4 -> rules_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rules_url",
            "rules_url", reader)
        5 -> tos_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tos_url",
            "tos_url", reader)
        6 -> privacy_url = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("privacy_url", "privacy_url", reader)
        7 -> recaptcha_url = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("recaptcha_url", "recaptcha_url", reader)
        // A list key must hold a JSON array; any other value makes the list adapter throw.
        8 -> tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags",
            "tags", reader)
        9 -> search_prompts = listOfSearchPromptAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("search_prompts", "search_prompts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace and leaves the reader after this object, e.g. inside an enclosing
    // array.
    reader.endObject()
    // Every field is required: an absent key throws here.
    return GalleVikConfig(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        api_root = api_root ?: throw Util.missingProperty("api_root", "api_root", reader),
        contact_email = contact_email ?: throw Util.missingProperty("contact_email",
            "contact_email", reader),
        announcement = announcement ?: throw Util.missingProperty("announcement", "announcement",
            reader),
        rules_url = rules_url ?: throw Util.missingProperty("rules_url", "rules_url", reader),
        tos_url = tos_url ?: throw Util.missingProperty("tos_url", "tos_url", reader),
        privacy_url = privacy_url ?: throw Util.missingProperty("privacy_url", "privacy_url",
            reader),
        recaptcha_url = recaptcha_url ?: throw Util.missingProperty("recaptcha_url",
            "recaptcha_url", reader),
        tags = tags ?: throw Util.missingProperty("tags", "tags", reader),
        search_prompts = search_prompts ?: throw Util.missingProperty("search_prompts",
            "search_prompts", reader)
    )
  }

  /**
   * Writes all ten fields, even when strings or lists are empty.
   */
  override fun toJson(writer: JsonWriter, value: GalleVikConfig?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The key order here follows the order of options, though fromJson accepts keys in any order.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("api_root")
    stringAdapter.toJson(writer, value.api_root)
    writer.name("contact_email")
    stringAdapter.toJson(writer, value.contact_email)
    writer.name("announcement")
    stringAdapter.toJson(writer, value.announcement)
    writer.name("rules_url")
    stringAdapter.toJson(writer, value.rules_url)
    writer.name("tos_url")
    stringAdapter.toJson(writer, value.tos_url)
    writer.name("privacy_url")
    stringAdapter.toJson(writer, value.privacy_url)
    writer.name("recaptcha_url")
    stringAdapter.toJson(writer, value.recaptcha_url)
    writer.name("tags")
    listOfStringAdapter.toJson(writer, value.tags)
    writer.name("search_prompts")
    listOfSearchPromptAdapter.toJson(writer, value.search_prompts)
    writer.endObject()
  }
}
