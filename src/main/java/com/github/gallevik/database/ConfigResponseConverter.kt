/*
 * Provides Room's two converters for GalleVikConfig columns. Each call builds a new Moshi and asks
 * it for a GalleVikConfig adapter.
 */
package com.github.gallevik.database

import androidx.room.TypeConverter
import com.github.gallevik.data.model.GalleVikConfig
import com.squareup.moshi.Moshi

import java.io.IOException

/**
 * Room stores GalleVikConfig as JSON text, and null maps to null both ways.
 */
class ConfigResponseConverter {
    @TypeConverter
    @Throws(IOException::class)
    fun fromString(value: String?): GalleVikConfig? {
        // Malformed JSON makes Moshi throw, so a corrupt column fails the read instead of
        // producing null.
        return value?.let {
            Moshi.Builder()
                .build().adapter(GalleVikConfig::class.java).fromJson(it)
        }
    }

    @TypeConverter
    fun fromConfig(conf: GalleVikConfig?): String? {
        return conf?.let {
            Moshi.Builder()
                .build().adapter(GalleVikConfig::class.java).toJson(conf)
        }
    }
}
