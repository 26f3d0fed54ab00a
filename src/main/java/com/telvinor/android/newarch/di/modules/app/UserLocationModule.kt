/*
 * Provides the user location repository as a singleton, backed by a reactive location provider
 * created from the application Context.
 */
package com.telvinor.android.newarch.di.modules.app

import android.content.Context

import com.telvinor.android.repositories.location.LocationRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import pl.charmas.android.reactivelocation.ReactiveLocationProvider

@Module
class UserLocationModule {
    @Provides
    @Singleton
    fun provideUserLocationRepository(context: Context): LocationRepository {
        // The ReactiveLocationProvider is created here and is not a binding of its own.
        return LocationRepository(ReactiveLocationProvider(context))
    }
}
