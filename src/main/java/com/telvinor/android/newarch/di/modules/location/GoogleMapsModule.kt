/*
 * Wires three Google place repositories, for autocomplete, details and geocoding, onto one
 * data-source type built from GoogleRequestHelper. None of the providers is scoped, so every
 * injection creates a fresh GooglePlacesDataSource. Each repository therefore gets its own data
 * source rather than a shared one.
 */
package com.telvinor.android.newarch.di.modules.location

import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepository
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepository
import com.telvinor.android.repositories.googleplaces.GoogleGeocodeRepository
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource
import com.telvinor.android.repositories.service.google.GoogleRequestHelper

import dagger.Module
import dagger.Provides

@Module
class GoogleMapsModule {

    @Provides
    fun provideGoogleAutocompleteRepository(dataSource: GooglePlacesDataSource):
        GoogleAutocompleteRepository =
        GoogleAutocompleteRepository(dataSource)

    @Provides
    fun provideGoogleDetailsRepository(dataSource: GooglePlacesDataSource):
        GoogleDetailsRepository =
        GoogleDetailsRepository(dataSource)

    /**
     * The declared return types fix each binding key, so callers must request exactly these types.
     */
    @Provides
    fun provideGoogleGeocodeRepository(dataSource: GooglePlacesDataSource): GoogleGeocodeRepository =
        GoogleGeocodeRepository(dataSource)

    @Provides
    fun provideGooglePlacesDataSource(googleRequestHelper: GoogleRequestHelper): GooglePlacesDataSource =
        GooglePlacesDataSource(googleRequestHelper)
}
