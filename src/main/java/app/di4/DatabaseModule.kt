/*
 * Builds the Room databases for location history, recent searches and pinned consumer addresses,
 * and exposes their DAOs and the recent-search manager to Dagger. Recent searches flow from
 * LocationDatabase through its DAO (RecentSearchStore) into RecentSearchRepository and then
 * RoomDbRecentSearchManager; UI tests get an in-memory manager instead. The databases handle
 * schema changes differently: one falls back to wiping its data, the other two rely on explicit
 * migrations.
 */
package app.di4

import dagger.Module
import dagger.Provides
import android.app.Application
import androidx.room.Room
import app.cache.pinned.CyriDorRepository
import app.feature.GlobalAddressSearchFeature
import app.history.DatabaseLocationHistoryStore
import app.history.LocationHistoryStore
import recentsearch.RecentSearchManager
import app.recentsearch.RecentSearchStore
import app.recentsearch2.RecentSearchRepository
import app.recentsearch3.InMemoryRecentSearchRepository
import appconfig.AppComponentConfig
import com.renvalio.location.api.db.pinnedconsumeraddress.PinnedConsumerAddressDatabase
import com.renvalio.location.api.db.recentsearch.LocationDatabase
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase
import config.CountryCode
import coroutines.CoroutineContexts
import recentsearch.impl.RoomDbRecentSearchManager

@Module
class DatabaseModule {

    @Provides
    fun provideLocationHistoryDatabase(application: Application): LocationHistoryDatabase {
        // fallbackToDestructiveMigration lets Room drop and recreate the tables when no migration
        // covers a version change, so stored history is lost instead of opening failing.
        return Room.databaseBuilder(
            application,
            LocationHistoryDatabase::class.java,
            "locationhistory.db"
        ).fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    fun provideLocationHistoryDao(database: LocationHistoryDatabase): LocationHistoryStore {
        return DatabaseLocationHistoryStore(database)
    }

    /**
     * Room chains these migrations to reach the current version; with no destructive fallback, a
     * version step left without a migration makes opening the database throw.
     */
    @Provides
    fun provideLocationDatabase(application: Application) =
        Room.databaseBuilder(application, LocationDatabase::class.java, "je-location-db")
            .addMigrations(LocationDatabase.migration1To2)
            .addMigrations(LocationDatabase.migration2To3)
            .addMigrations(LocationDatabase.migration3To4)
            .addMigrations(LocationDatabase.migration4To5)
            .addMigrations(LocationDatabase.migration5To6)
            .addMigrations(LocationDatabase.migration6To7)
            .addMigrations(LocationDatabase.migration7To8)
            .addMigrations(LocationDatabase.migration8To9)
            .build()

    /**
     * Only addTenantMigration is registered and there is no fallback, so the same rule applies
     * here.
     */
    @Provides
    fun providePinnedConsumerAddressDatabase(application: Application) =
        Room.databaseBuilder(
            application,
            PinnedConsumerAddressDatabase::class.java,
            "je-pinned-address-db"
        )
            .addMigrations(PinnedConsumerAddressDatabase.addTenantMigration)
            .build()

    @Provides
    fun providePinnedConsumerAddressDao(database: PinnedConsumerAddressDatabase): CyriDorRepository {
        return database.getPinnedConsumerAddressDao()
    }

    @Provides
    fun provideLocationDao(locationDatabase: LocationDatabase): RecentSearchStore =
        locationDatabase.getRecentSearchDao()

    @Provides
    fun provideRecentSearchUseCase(
        recentSearchRepository: RecentSearchRepository,
        coroutineContexts: CoroutineContexts,
        appComponentConfig: AppComponentConfig,
        countryCode: CountryCode,
        locationGlobalAddressSearchFeature: GlobalAddressSearchFeature
    ): RecentSearchManager {
        // UI tests get InMemoryRecentSearchRepository, so the Room-backed manager is not used.
        return if (appComponentConfig.isRunningUiTest) {
            InMemoryRecentSearchRepository()
        } else {
            RoomDbRecentSearchManager(
                recentSearchRepository,
                coroutineContexts,
                countryCode,
                locationGlobalAddressSearchFeature
            )
        }
    }

    @Provides
    fun provideRecentSearchRepository(recentSearchDao: RecentSearchStore) = RecentSearchRepository(recentSearchDao)
}
