/*
 * Wires the location lookup layer. Companion providers build the Google Places and reverse geocode
 * data sources and a fallback API key string. The abstract binds map four repository interfaces to
 * their implementations, which Dagger builds through their own injected constructors. Places
 * requests are built on the Google-specific request helper, while reverse geocoding uses the
 * shared request helper.
 */
package com.telvinor.android.di.modules.location

import android.content.Context

import com.telvinor.android.R
import com.telvinor.android.repositories.googleplaces.GeocodeRepository
import com.telvinor.android.repositories.googleplaces.GeocodeRepositoryImpl
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepository
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepositoryImpl
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepository
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepositoryImpl
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepositoryImpl
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource
import com.telvinor.android.repositories.googleplaces.sources.ReverseGeocodeDataSource
import com.telvinor.android.repositories.service.google.GoogleRequestHelper
import com.telvinor.android.repositories.shared.request.RequestHelper

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
abstract class GoogleMapsModule {

    companion object {
        @Provides
        @Reusable
        fun provideGooglePlacesDataSource(
            googleRequestHelper: GoogleRequestHelper
        ): GooglePlacesDataSource {
            return GooglePlacesDataSource(googleRequestHelper)
        }

        /**
         * Unlike the places data source, this provider has no scope annotation, so every injection
         * point receives a freshly constructed instance.
         */
        @Provides
        fun provideReverseGeocodeDatasource(requestHelper: RequestHelper): ReverseGeocodeDataSource {
            return ReverseGeocodeDataSource(requestHelper)
        }

        /**
         * Bound as a bare String with no qualifier, so any other unqualified String binding in the
         * same component would clash with this key. The value is read from a string resource
         * through the injected Context.
         */
        @Provides
        @Reusable
        fun provideGoogleAPIKeyFallback(context: Context): String {
            return context.getString(R.string.google_places_default_key)
        }
    }

    @Binds
    @Reusable
    abstract fun bindGoogleAutocompleteRepository(
        googleAutocompleteRepository: GoogleAutocompleteRepositoryImpl
    ): GoogleAutocompleteRepository

    @Binds
    @Reusable
    abstract fun bindReverseGeocodeRepository(
        reverseGeocodeRepository: ReverseGeocodeRepositoryImpl
    ): ReverseGeocodeRepository

    @Binds
    @Reusable
    abstract fun bindGeocodeRepository(
        geocodeRepository: GeocodeRepositoryImpl
    ): GeocodeRepository

    @Binds
    @Reusable
    internal abstract fun bindGoogleDetailsRepository(
        googleDetailsRepository: GoogleDetailsRepositoryImpl
    ): GoogleDetailsRepository
}
