/*
 * Saves batches of push messages, replacing rows whose key already exists, and reports the highest
 * stored push_id.
 */
package com.github.gallevik.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.github.gallevik.network.ApiResponse

@Dao
interface PushMessageDao {
    @Query("SELECT MAX(push_id) FROM PushMessage")
    suspend fun getMaxPushId(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun savePushMessage(items: List<ApiResponse.PushMessage>)
}
