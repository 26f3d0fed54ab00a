/*
 * Supplies persistent storage: the Prefs object, four database types and the DAOs taken from them.
 * Each DAO provider depends on its database, so Dagger resolves the database first and then asks
 * it for the DAO. Every provider except the cache database is singleton-scoped.
 */
package com.telvinor.android.di.modules.app

import android.content.Context

import androidx.room.Room

import com.telvinor.android.repositories.database.ApplicationDatabase
import com.telvinor.android.repositories.database.TakeawayDatabase
import com.telvinor.android.repositories.database.favorite.FavoriteDao
import com.telvinor.android.repositories.database.favorite.FavoriteDatabase
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDao
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase
import com.telvinor.android.repositories.dinein.dao.DineInOrderDao
import com.telvinor.android.repositories.order.dao.OrderDataDao
import com.telvinor.android.repositories.sharedprefs.Prefs

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class StorageModule {
    companion object {
        @Singleton
        @Provides
        fun providePrefs(applicationContext: Context): Prefs {
            // init runs before Prefs is returned, so no consumer receives it before it has been
            // given the application context.
            Prefs.init(applicationContext)
            return Prefs
        }

        /**
         * This provider has no scope, so TakeawayDatabase.getInstance is called on every
         * injection, and whether consumers share a database depends on getInstance.
         */
        @Provides
        fun providesCacheDatabase(context: Context): TakeawayDatabase {
            return TakeawayDatabase.getInstance(context)
        }

        @Singleton
        @Provides
        fun providesApplicationDatabase(context: Context): ApplicationDatabase {
            return ApplicationDatabase(context)
        }

        /**
         * The DAO comes from the singleton ApplicationDatabase and is itself cached, so all
         * consumers share one DAO object.
         */
        @Singleton
        @Provides
        fun providesDineInOrderDao(database: ApplicationDatabase): DineInOrderDao =
            database.dineInOrderDao()

        @Singleton
        @Provides
        fun provideOrderDataDao(database: ApplicationDatabase): OrderDataDao =
            database.orderDataDao()

        @Singleton
        @Provides
        fun providesLocationHistoryDatabase(context: Context): LocationHistoryDatabase {
            // The builder receives the application context so the database does not hold on to an
            // activity. Room chains the two migrations, so a version-1 database is upgraded
            // through both steps. A version with no migration path falls back to the destructive
            // rebuild.
            return Room.databaseBuilder(
                    context.applicationContext,
                    LocationHistoryDatabase::class.java, LocationHistoryDatabase.name,
                )
                .addMigrations(
                    LocationHistoryDatabase.MIGRATION_1_2,
                    LocationHistoryDatabase.MIGRATION_2_3,
                )
                // fallbackToDestructiveMigration will remove existing data and then create the corresponding tables.
                .fallbackToDestructiveMigration()
                .build()
        }

        @Singleton
        @Provides
        fun providesLocationHistoryDao(locationHistoryDatabase: LocationHistoryDatabase): LocationHistoryDao {
            return locationHistoryDatabase.locationHistoryDao()
        }

        @Singleton
        @Provides
        fun providesFavoriteDatabase(context: Context): FavoriteDatabase {
            // No migrations are registered, so with the destructive fallback any version upgrade
            // drops the stored favorites and recreates the tables.
            return Room.databaseBuilder(
                    context.applicationContext,
                    FavoriteDatabase::class.java, FavoriteDatabase.name,
                )
                // fallbackToDestructiveMigration will remove existing data and then create the corresponding tables.
                .fallbackToDestructiveMigration()
                .build()
        }

        @Singleton
        @Provides
        fun providesFavoriteDao(favoriteDatabase: FavoriteDatabase): FavoriteDao {
            return favoriteDatabase.favoriteDao()
        }
    }
}
