/*
 * Forward-geocodes a search request with a country code, using the caller's code when one is given
 * and the injected default otherwise.
 */
package location.geocode

import javax.inject.Inject

import app.geocoding.ForwardGeocodingRequest
import app.geocoding.GeocodingResponse
import app.result.Result as Result2
import config.CountryCode
import geocodingerror.GeocodingError
import geocoding2.GeolocationRepository

class GeocodeWithCountryUseCase @Inject constructor(
    private val geolocationRepository: GeolocationRepository,
    private val countryCode: CountryCode
) {
    /**
     * A null globalCountryCode makes the injected countryCode apply. The repository's result is
     * returned unchanged.
     */
    suspend fun geocode(
        request: ForwardGeocodingRequest,
        globalCountryCode: CountryCode?
    ): Result2<GeocodingError, GeocodingResponse> =
        geolocationRepository.forwardGeocodeSearchAddress(
            request,
            globalCountryCode ?: countryCode
        )
}
