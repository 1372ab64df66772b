/*
 * Holds the saved TOKEN. Saving replaces a row with the same key, loading returns the first row or
 * null, and deleting clears the table.
 */
package com.github.gallevik.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.github.gallevik.data.model.TOKEN

@Dao
interface TokenDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveToken(item: TOKEN)

    @Query("SELECT * FROM TOKEN")
    suspend fun loadToken(): TOKEN?

    @Query("DELETE FROM TOKEN")
    suspend fun deleteToken()
}
