/*
 * Room row caching one post's comment list under its pid, with a Long updatedAt.
 * LocalCommentConverter stores the list column as JSON text.
 */
package com.github.gallevik.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.github.gallevik.network.ApiResponse
import com.squareup.moshi.JsonClass

import java.io.Serializable

@Entity
@JsonClass(generateAdapter = true)
data class LocalComment(
    @PrimaryKey val pid: Int,
    @ColumnInfo(name = "comments") val comments: List<ApiResponse.Comment>,
    @ColumnInfo(name = "updatedAt") val updatedAt: Long
) : Serializable
