/*
 * Converts ApiResponse.Vote to and from a JSON object with the keys voted, vote_options and
 * vote_data. Each key uses a nullable delegate adapter taken from the given Moshi once, at
 * construction. Reading stores values by key and builds the Vote at the end; writing emits all
 * three names in a fixed order.
 */
package com.github.gallevik.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JsonAdapter for
 * [com.github.gallevik.network.ApiResponse.Vote]
 */
class ApiResponse_VoteJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiResponse.Vote>() {

  /**
   * The index order here must match the when branches in fromJson: 0 is voted, 1 is vote_options,
   * 2 is vote_data.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("voted", "vote_options", "vote_data")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "voted")
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "vote_options")
  /**
   * Int::class.javaObjectType asks for boxed Integer values, which matches the nullable Int?
   * values of the map.
   */
  private val nullableMapOfStringIntAdapter: JsonAdapter<Map<String?, Int?>?> =
    moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Int::class.javaObjectType), emptySet(), "vote_data")

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("ApiResponse.Vote").append(')') }

  override fun fromJson(reader: JsonReader): ApiResponse.Vote {
    var voted: String? = null
    var vote_options: List<String>? = null
    var vote_data: Map<String?, Int?>? = null
    reader.beginObject()
    // A key that never appears leaves its variable null, and a repeated key overwrites the earlier
    // value, so the last one wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> voted = nullableStringAdapter.fromJson(reader)
        1 -> vote_options = nullableListOfStringAdapter.fromJson(reader)
        2 -> vote_data = nullableMapOfStringIntAdapter.fromJson(reader)
        -1 -> {
          // selectName returned -1 for an unknown key, so both the name and the value are skipped
          // to keep the reader on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiResponse.Vote(
      voted = voted,
      vote_options = vote_options,
      vote_data = vote_data
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiResponse.Vote?) {
    if (value == null) {
      // Wrapping the adapter with nullSafe() handles a null value before this check is reached.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Whether a null value appears as null or is dropped with its name depends on the writer's
    // serializeNulls setting.
    writer.name("voted")
    nullableStringAdapter.toJson(writer, value.voted)
    writer.name("vote_options")
    nullableListOfStringAdapter.toJson(writer, value.vote_options)
    writer.name("vote_data")
    nullableMapOfStringIntAdapter.toJson(writer, value.vote_data)
    writer.endObject()
  }
}
