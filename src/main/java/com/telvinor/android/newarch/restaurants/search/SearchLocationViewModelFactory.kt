/*
 * Builds the AddressSearchViewModel for ViewModelProvider from repositories injected into its
 * fields. The fields are lateinit and filled by an injector, so injection must happen before the
 * provider calls create. Otherwise the first field read throws
 * UninitializedPropertyAccessException. create ignores modelClass and always returns an
 * AddressSearchViewModel cast to T.
 */
package com.telvinor.android.newarch.restaurants.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telvinor.android.core.location.AddressSearchViewModel
import com.telvinor.android.repositories.addresses.UserAddressRepository
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepository
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepository
import com.telvinor.android.repositories.googleplaces.GoogleGeocodeRepository
import com.telvinor.android.repositories.location.LocationRepository
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository

import javax.inject.Inject

class SearchLocationViewModelFactory : ViewModelProvider.Factory {

    /**
     * Each repository field is passed unchanged into the view model constructor in create, in the
     * order that constructor takes them.
     */
    @Inject
    lateinit var userAddressRepository: UserAddressRepository

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var locationRepository: LocationRepository

    @Inject
    lateinit var autocompleteRepository: GoogleAutocompleteRepository

    @Inject
    lateinit var detailsRepository: GoogleDetailsRepository

    @Inject
    lateinit var geocodeRepository: GoogleGeocodeRepository

    @Inject
    lateinit var locationHistoryRepository: LocationHistoryRepository

    /**
     * The cast to T is unchecked, so a request for any other ViewModel class fails only where the
     * caller uses the result as that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return AddressSearchViewModel(configRepository, locationRepository, autocompleteRepository, detailsRepository, geocodeRepository, userAddressRepository, locationHistoryRepository) as T
    }

}
