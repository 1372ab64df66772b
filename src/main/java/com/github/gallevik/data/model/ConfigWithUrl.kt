package com.github.gallevik.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The current hollow's config and the URL it was loaded from. The fixed id keeps a single row;
 * config is stored as JSON text through ConfigResponseConverter.
 */
@Entity
data class ConfigWithUrl(
    @PrimaryKey val id: Int = 1,
    val url: String,
    val config: GalleVikConfig
)
