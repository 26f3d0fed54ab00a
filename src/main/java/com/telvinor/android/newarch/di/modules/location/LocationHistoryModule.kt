/*
 * Provides a LocationHistoryRepository built with no dependencies. It is marked @Reusable, so
 * Dagger may hand the same instance to several injection points.
 */
package com.telvinor.android.newarch.di.modules.location

import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository

import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class LocationHistoryModule {

    @Provides
    @Reusable
    fun provideLocationHistory(): LocationHistoryRepository = LocationHistoryRepository()
}
