/*
 * Maps whether a location came from search to a LocationSource, choosing GOOGLE_PLACES or AREA by
 * feature state.
 */
package app.basket.presentation

import app.basket.LocationSource
import app.feature.GooglePlacesSearchFeature
import javax.inject.Inject

class SearchLocationMapper @Inject constructor(
    private val googlePlacesSearchFeature: GooglePlacesSearchFeature
) {
    fun searchLocationType(isSearchLocation: Boolean): LocationSource = when (isSearchLocation) {
        // The feature is checked on every call, not cached.
        true -> if (googlePlacesSearchFeature.isEnabled()) LocationSource.GOOGLE_PLACES else LocationSource.AREA
        false -> LocationSource.NONE
    }
}
