/*
 * Room database holding FavoriteStore rows, reached through favoriteDao, with DeliveryArea columns
 * converted by DeliveryAreaConverter. One process-wide instance is built lazily by getInstance,
 * and after destroyInstance clears it, the next call builds a new one.
 */
package com.telvinor.android.repositories.database.favorite

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * Upgrades from versions 1 and 2 use Room's generated auto-migrations, while
 * fallbackToDestructiveMigration recreates the tables and loses saved favorites when no path
 * exists.
 */
@Database(
    version = 3,
    entities = [FavoriteStore::class],
    autoMigrations = [
        AutoMigration(from = 1, to = 2),
        AutoMigration(from = 2, to = 3)
    ]
)
@TypeConverters(DeliveryAreaConverter::class)
abstract class FavoriteDatabase : RoomDatabase() {
    abstract fun favoriteDao(): FavoriteDao

    companion object {
        /**
         * Volatile makes the write made under the lock visible to other threads' unlocked null
         * check.
         */
        @Volatile
        private var instance: FavoriteDatabase? = null

        @JvmStatic
        val name: String = "favorite.db"

        @JvmStatic
        fun getInstance(context: Context): FavoriteDatabase {
            if (instance == null) {
                // The null check runs again inside the lock, so only one thread racing here
                // builds the instance.
                synchronized(FavoriteDatabase::class) {
                    if (instance == null) {
                        // The application context keeps the singleton from holding on to an
                        // activity.
                        instance = Room.databaseBuilder(
                            context.applicationContext,
                            FavoriteDatabase::class.java,
                            name
                        )
                            .fallbackToDestructiveMigration()
                            .build()
                    }
                }
            }
            return instance!!
        }

        fun destroyInstance() {
            instance = null
        }
    }
}
