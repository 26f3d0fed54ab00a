/*
 * Builds a TrackingAddress from two locally stored sources: the coordinates come from the selected
 * location, and the city and postcode come from the prefill address.
 */
package com.telvinor.android.repositories.tracking.address

import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.repositories.prefilladdress.datasource.PrefillAddressLocalDataSource
import com.telvinor.android.repositories.prefilladdress.model.PrefillAddress
import com.telvinor.android.repositories.selectedlocation.datasource.SelectedLocationLocalDataSource
import javax.inject.Inject

class TrackingAddressRepository @Inject constructor(
    private val prefillAddressLocalDataSource: PrefillAddressLocalDataSource,
    private val selectedLocationLocalDataSource: SelectedLocationLocalDataSource
) {

    fun getTrackingAddress(): TrackingAddress {
        val prefillAddress: PrefillAddress? = prefillAddressLocalDataSource.get()
        val selectedLocation: SelectedLocation? = selectedLocationLocalDataSource.get()

        // Either source may be null on its own. Missing values fall back to 0.0 and empty strings,
        // so the result never has null fields even though TrackingAddress allows them. For
        // example, with a selected location but no prefill address, the real coordinates are kept
        // while the city and postcode are empty.
        return TrackingAddress(
            latitude = selectedLocation?.latitude ?: 0.0,
            longitude = selectedLocation?.longitude ?: 0.0,
            city = prefillAddress?.city ?: "",
            postcode = prefillAddress?.postcode ?: ""
        )
    }
}
