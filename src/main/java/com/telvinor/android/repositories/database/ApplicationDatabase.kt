/*
 * Room database that exposes five DAOs and hands out one shared instance through invoke. Invoke
 * returns a cached instance that is still open without taking the lock. Otherwise it takes a
 * class-level lock, checks again, builds either an in-memory database or a file-backed one, and
 * caches the result. destroy only drops the cached reference, so the next invoke builds a new
 * database.
 */
package com.telvinor.android.repositories.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.telvinor.android.repositories.checkout.deliveryaddress.dao.DeliveryAddressDao
import com.telvinor.android.repositories.checkout.deliveryaddress.dao.DeliveryNoteDao
import com.telvinor.android.repositories.database.fastly.cache.RequestCacheDao
import com.telvinor.android.repositories.dinein.dao.DineInOrderDao
import com.telvinor.android.repositories.order.dao.OrderDataDao

abstract class ApplicationDatabase : RoomDatabase() {

    abstract fun deliveryAddressDao(): DeliveryAddressDao

    abstract fun deliveryNoteDao(): DeliveryNoteDao

    abstract fun dineInOrderDao(): DineInOrderDao

    abstract fun orderDataDao(): OrderDataDao

    abstract fun requestCacheDao(): RequestCacheDao

    companion object {
        private const val DATABASE_FILE_NAME = "application-database.db"
        /**
         * Volatile makes a write made inside the lock visible to threads that read outside it.
         */
        @Volatile
        private var instance: ApplicationDatabase? = null
        private val LOCK = ApplicationDatabase::class

        /**
         * A closed instance counts as absent. When an open instance exists, inMemory is ignored,
         * so asking for an in-memory database can return the file-backed one.
         */
        operator fun invoke(context: Context, inMemory: Boolean = false) = instance?.takeIf {
            it.isOpen
        } ?: synchronized(LOCK) {
            // The second check stops two threads that both missed the fast path from each building
            // a database.
            instance?.takeIf { it.isOpen } ?: buildDatabase(
                context,
                inMemory
            ).also {
                instance = it
            }
        }

        private fun buildDatabase(context: Context, inMemory: Boolean): ApplicationDatabase {
            if (inMemory) {
                // Main-thread queries are allowed only for the in-memory variant.
                return Room.inMemoryDatabaseBuilder(
                    context,
                    ApplicationDatabase::class.java
                )
                    .allowMainThreadQueries()
                    .build()
            } else {
                // When no migration is available, Room drops and recreates the tables, so the
                // stored rows are lost.
                return Room.databaseBuilder(
                    context,
                    ApplicationDatabase::class.java,
                    DATABASE_FILE_NAME
                )
                    .fallbackToDestructiveMigration()
                    .build()
            }
        }

        /**
         * The database is not closed here. Only the reference is cleared.
         */
        fun destroy() {
            instance = null
        }
    }
}
