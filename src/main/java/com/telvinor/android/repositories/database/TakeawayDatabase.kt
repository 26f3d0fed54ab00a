package com.telvinor.android.repositories.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache
import com.telvinor.android.repositories.database.fastly.cache.RequestCacheDao
import com.telvinor.android.repositories.database.fastly.cache.RequestConverter

/**
 * The cache database of the Fastly replies (config, menus, restaurants ...), one per process.
 */
@Database(entities = [FastlyRequestCache::class], version = 1, exportSchema = false)
@TypeConverters(RequestConverter::class)
abstract class TakeawayDatabase : RoomDatabase() {

    abstract fun requestCacheDao(): RequestCacheDao

    companion object {
        private const val DATABASE_FILE_NAME = "takeaway-cache.db"

        @Volatile
        private var instance: TakeawayDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): TakeawayDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, TakeawayDatabase::class.java, DATABASE_FILE_NAME)
                .fallbackToDestructiveMigration()
                .build()
                .also { instance = it }
        }
    }
}
