/*
 * Outcome of a forward geocode: either the repository's error or plain success.
 */
package location.geocode

import geocodingerror.GeocodingError

sealed class GeocodeResult {
    data class Error(val geocodingError: GeocodingError) : GeocodeResult()
    data object Success : GeocodeResult()
}
