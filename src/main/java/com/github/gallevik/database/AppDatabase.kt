/*
 * Declares the Room database with four entity tables at schema version 1. It registers JSON
 * converters for column types SQLite cannot store directly, and exposes one DAO accessor per
 * table.
 */
package com.github.gallevik.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.github.gallevik.data.model.ConfigWithUrl
import com.github.gallevik.data.model.TOKEN
import com.github.gallevik.network.ApiResponse

@Database(entities = [ConfigWithUrl::class, TOKEN::class, LocalComment::class, ApiResponse.PushMessage::class], version = 1)
@TypeConverters(ConfigResponseConverter::class, LocalCommentConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun configDao(): ConfigDao
    abstract fun tokenDao(): TokenDao
    abstract fun commentDao(): CommentDao
    abstract fun pushMessagesDao(): PushMessageDao
}
