/*
 * Keeps the saved ConfigWithUrl. Saving replaces a row with the same key, loading returns the
 * first row or null when empty, and deleting clears the table.
 */
package com.github.gallevik.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.github.gallevik.data.model.ConfigWithUrl

@Dao
interface ConfigDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveConfig(config: ConfigWithUrl)

    @Query("SELECT * FROM ConfigWithUrl")
    suspend fun loadConfig(): ConfigWithUrl?

    @Query("DELETE FROM ConfigWithUrl")
    suspend fun deleteConfig()
}
