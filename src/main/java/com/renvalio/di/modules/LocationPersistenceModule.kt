/*
 * Creates the Room databases for recent searches, pinned consumer addresses and legacy location
 * history, along with the DAOs, repositories and manager built on them. Data flows from
 * LocationDatabase to RecentSearchDao, then to RecentSearchRepository, then to
 * RecentSearchManager, and from PinnedConsumerAddressDatabase to its DAO; the legacy history
 * database feeds only its own repository. Two database file names come from the file-private
 * constants at the bottom.
 */
package com.renvalio.di.modules

import android.app.Application
import androidx.room.Room
import config.CountryCode
import com.renvalio.di.config.AppComponentConfig
import com.renvalio.location.api.db.pinnedconsumeraddress.PinnedConsumerAddressDatabase
import com.renvalio.location.api.db.recentsearch.LocationDatabase
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase
import locationhistory.LegacyLocationHistoryRepository
import locationhistory.LegacyLocationHistoryRepositoryImpl
import recentsearchdata.RecentSearchRepository
import recentsearchstub.StubRecentSearchManager
import recentsearchimpl.RecentSearchManagerImpl
import recentsearch.RecentSearchManager
import cyridor.PinnedCustomerAddressDao
import recentsearchdb.RecentSearchDao
import dispatchers.CoroutineDispatchers

internal class LocationPersistenceModule {

    fun providesRecentSearchDao(
        locationDatabase: LocationDatabase,
    ): RecentSearchDao = locationDatabase.recentSearchDao()

    /**
     * Room applies the one migration supplied when the stored schema version matches its start
     * version.
     */
    fun providesPinnedConsumerAddressDatabase(application: Application): PinnedConsumerAddressDatabase =
        Room.databaseBuilder(
            application,
            PinnedConsumerAddressDatabase::class.java,
            PINNED_ADDRESS_DATABASE_NAME
        )
            .addMigrations(PinnedConsumerAddressDatabase.migration())
            .build()

    fun providesPinnedCustomerAddressDao(database: PinnedConsumerAddressDatabase): PinnedCustomerAddressDao =
        database.pinnedCustomerAddressDao()

    fun providesRecentSearchRepository(recentSearchDao: RecentSearchDao): RecentSearchRepository =
        RecentSearchRepository(recentSearchDao)

    fun providesLegacyLocationHistoryDatabase(application: Application) =
        Room.databaseBuilder(
            application, LocationHistoryDatabase::class.java, "locationhistory.db"
        )
            .e()
            .build()

    fun providesLegacyLocationHistoryRepository(
        database: LocationHistoryDatabase
    ): LegacyLocationHistoryRepository = LegacyLocationHistoryRepositoryImpl(
        database
    )

    internal fun providesRecentSearchManager(
        recentSearchRepository: RecentSearchRepository,
        coroutineDispatchers: CoroutineDispatchers,
        appComponentConfig: AppComponentConfig,
        countryCode: CountryCode,
    ): RecentSearchManager = when {
        // UI tests get the stub, which takes none of the parameters, so the repository,
        // dispatchers and country code go unused there.
        appComponentConfig.isRunningUiTest -> StubRecentSearchManager()
        else -> RecentSearchManagerImpl(
            recentSearchRepository = recentSearchRepository,
            coroutineDispatchers = coroutineDispatchers,
            countryCode = countryCode,
        )
    }

    /**
     * Room looks up migrations by their start and end versions, so list order does not matter.
     * Each schema version bump needs a matching migration added here, or opening an older database
     * fails.
     */
    fun providesLocationDatabase(application: Application): LocationDatabase = Room.databaseBuilder(
        application, LocationDatabase::class.java, LOCATION_DATABASE_NAME
    ).addMigrations(
        LocationDatabase.migration1(),
        LocationDatabase.migration2(),
        LocationDatabase.migration3(),
        LocationDatabase.migration4(),
        LocationDatabase.migration5(),
        LocationDatabase.migration6(),
        LocationDatabase.migration7(),
        LocationDatabase.migration8(),
        LocationDatabase.migration9(),
    ).build()
}

/**
 * Changing either file name makes Room open a different, new database file, and existing data
 * under the old name is left unread.
 */
private const val LOCATION_DATABASE_NAME = "je-location-db"
private const val PINNED_ADDRESS_DATABASE_NAME = "je-pinned-address-db"
