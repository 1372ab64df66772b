/*
 * Stores a single token string as a Room entity whose primary key defaults to 1.
 */
package com.github.gallevik.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

@Entity
@JsonClass(generateAdapter = true)
data class TOKEN(
    @PrimaryKey val id: Int = 1,
    val token: String
)
