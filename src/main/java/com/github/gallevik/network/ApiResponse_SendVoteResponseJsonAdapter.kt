/*
 * Reads and writes a SendVoteResponse as a JSON object with the keys "code", "msg" and "vote",
 * where "vote" is a nested value handed whole to a Vote adapter. Each key's index in the name
 * table selects the adapter that decodes it into a local variable. The object is built after the
 * closing brace, and only code is required.
 */
package com.github.gallevik.network

import com.github.gallevik.network.ApiResponse.SendVoteResponse
import com.github.gallevik.network.ApiResponse.Vote
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiResponse_SendVoteResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendVoteResponse>() {
    /**
     * selectName returns 0 for "code", 1 for "msg", 2 for "vote", and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "msg",
            "vote")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "msg")

    private val nullableVoteAdapter: JsonAdapter<Vote?> = moshi.adapter(Vote::class.java,
            emptySet(), "vote")

    /**
     * The capacity of 50 is 21 prefix characters, 28 for the type name and one for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("ApiResponse.SendVoteResponse").append(')') }

    override fun fromJson(reader: JsonReader): SendVoteResponse {
        var code: Int? = null
        var msg: String? = null
        var vote: Vote? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A null code throws at once, and a later duplicate key replaces the earlier
                // value.
                0 -> code = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> msg = this.nullableStringAdapter.fromJson(reader)
                // The Vote adapter parses the whole nested value, and a null or absent vote stays
                // null.
                2 -> vote = this.nullableVoteAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
         // Code is checked only here, so a response that lacks it fails after the entire object is
         // consumed.
         return SendVoteResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            msg = msg,
            vote = vote
        )
    }

    override fun toJson(writer: JsonWriter, value: SendVoteResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are always written as code, msg, vote, in that order.
        writer.beginObject()
        writer.name("code")
        this.intAdapter.toJson(writer, value.code)
        writer.name("msg")
        this.nullableStringAdapter.toJson(writer, value.msg)
        writer.name("vote")
        this.nullableVoteAdapter.toJson(writer, value.vote)
        writer.endObject()
    }
}
