/*
 * Converts List<ApiResponse.Comment> columns to and from JSON text for Room. Both directions build
 * the same parameterized list type, so Moshi returns a list adapter that handles each element with
 * the Comment adapter.
 */
package com.github.gallevik.database

import androidx.room.TypeConverter
import com.github.gallevik.network.ApiResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.io.IOException

class LocalCommentConverter {
    @TypeConverter
    @Throws(IOException::class)
    fun fromString(value: String?): List<ApiResponse.Comment>? {
        return value?.let {
            // List::class.java alone loses the element type to erasure, and Moshi would not know
            // to parse the elements as Comment objects.
            val type =
                Types.newParameterizedType(List::class.java, ApiResponse.Comment::class.java)
            val adapter = Moshi.Builder()
                .build().adapter<List<ApiResponse.Comment>?>(type)
            // Text holding the JSON literal null also returns null here, just like a null column.
            adapter.fromJson(value)
        }
    }

    @TypeConverter
    fun fromComments(comments: List<ApiResponse.Comment>?): String? {
        return comments?.let {
            val type =
                Types.newParameterizedType(List::class.java, ApiResponse.Comment::class.java)
            val adapter = Moshi.Builder()
                .build().adapter<List<ApiResponse.Comment>>(type)
            adapter.toJson(comments)
        }
    }
}
