/*
 * Holds one selected location in a process-wide object, starting from a postcode-based location.
 * getSelectedLocation returns it, and setSelectedLocation and set both overwrite it with the same
 * effect.
 */
package com.telvinor.android.domain.search.repository

import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository

object FakeSelectedLocationRepository : SelectedLocationRepository {
    // Berlin zipcode
    var cachedSelectedLocation: SelectedLocation = SelectedLocation.Postcode(
        postcode = "13437",
        locationLatitude = 52.5919606,
        locationLongitude = 13.3342031,
        locationAddress = "Sample Str . 1, 13437 Berlin, Germany",
        postalCode = "13437",
    )

    override fun getSelectedLocation(): SelectedLocation = cachedSelectedLocation

    override fun setSelectedLocation(selectedLocation: SelectedLocation) {
        cachedSelectedLocation = selectedLocation
    }

    /**
     * Does nothing, so after a clear getSelectedLocation still returns the last stored location
     * rather than an empty one.
     */
    override fun clearSelectedLocation() = Unit

    fun set(selectedLocation: SelectedLocation) {
        cachedSelectedLocation = selectedLocation
    }
}
