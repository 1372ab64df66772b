/*
 * Caches comment lists per post as LocalComment rows keyed by pid; saving again for the same pid
 * replaces the row.
 */
package com.github.gallevik.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CommentDao {
    @Query("SELECT MAX(pid) FROM LocalComment")
    suspend fun getMaxCachedPostId(): Int

    /**
     * LIKE without wildcards compares the pid as text, so only the row with exactly this pid
     * matches; a missing row yields null.
     */
    @Query("SELECT * FROM LocalComment WHERE pid LIKE :pid")
    suspend fun getCommentCache(pid: Int): LocalComment?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveLocalComment(item: LocalComment)

    @Query("DELETE FROM LocalComment")
    suspend fun deleteAll()
}
