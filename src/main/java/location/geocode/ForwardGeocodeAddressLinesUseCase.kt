/*
 * Sends a list of address lines to the geolocation repository to get geocoded suggestions. The
 * global-search flag is read from the feature toggle on each call rather than supplied by the
 * caller.
 */
package location.geocode

import javax.inject.Inject

import app.feature.GlobalAddressSearchFeature
import app.geocoding.GeocodingResponse
import app.result.Result as Result2
import com.renvalio.location.api.model.domain.Location
import geocodingerror.GeocodingError
import geocoding2.GeolocationRepository

class ForwardGeocodeAddressLinesUseCase @Inject constructor(
    private val geolocationRepository: GeolocationRepository,
    private val locationGlobalAddressSearchFeature: GlobalAddressSearchFeature
) {
    /**
     * The repository's result, either an error or a list of responses, is returned unchanged.
     */
    suspend fun geocodeAddressLines(
        addressLines: List<String>,
        locationBias: Location?
    ): Result2<GeocodingError, List<GeocodingResponse>> =
        geolocationRepository.getGeocodedAddressSuggestions(
            addressLines,
            locationBias,
            locationGlobalAddressSearchFeature.isEnabled()
        )
}
