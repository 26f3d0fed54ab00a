/*
 * Reverse-geocodes a location through the repository and records a tracking event for the outcome.
 * After the tracking side effects, the repository's result is returned unchanged.
 */
package location.geocode

import javax.inject.Inject

import app.addresssearch.tracking.AddressSearchTracker
import app.geocoding.GeocodingResponse
import app.result.Result as Result2
import app.result.onFailure
import app.result.onSuccess
import com.renvalio.location.api.model.domain.Location
import geocodingerror.GeocodingError
import geocoding2.GeolocationRepository

class ReverseGeocodeAddressUseCase @Inject constructor(
    private val geolocationRepository: GeolocationRepository,
    private val locationEventTracker: AddressSearchTracker
) {
    suspend fun reverseGeocode(
        latLng: Location,
        userInitiated: Boolean
    ): Result2<GeocodingError, GeocodingResponse> =
        geolocationRepository.reverseGeocodeLocation(latLng)
            .onSuccess {
                // userInitiated chooses which success event fires: one for a geolocate the user
                // asked for, or one for a geolocate run in the background.
                if (userInitiated) {
                    locationEventTracker.trackValidGeolocate()
                } else {
                    locationEventTracker.trackValidGeolocateBackground()
                }
            }
            .onFailure {
                // Every failure records the same error event, whatever userInitiated is.
                locationEventTracker.trackGeocodingError()
            }
}
