/*
 * Exposes the location history repository interface by binding it to its implementation, which
 * Dagger builds through its injected constructor. @Reusable lets a component hold on to one
 * instance.
 */
package com.telvinor.android.di.modules.location

import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
abstract class LocationHistoryModule {
    @Reusable
    @Binds
    abstract fun bindLocationHistoryRepository(
        locationHistoryRepository: LocationHistoryRepositoryImpl
    ): LocationHistoryRepository
}
