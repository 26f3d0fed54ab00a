/*
 * Holds one geocoding result for LocationLogger.logAddressGeocoding, which writes its accuracy,
 * match score and addressId (empty text when null) as attributes.
 */
package location.info

import app.diagnostics.LogLevel2
import app.geocoding.GeocodeAccuracy
import app.geocoding.GeocodeMatchQuality

data class AddressGeocodingInfo(
    val provider: String,
    val accuracy: GeocodeAccuracy = GeocodeAccuracy.NOT_FOUND,
    val matchScore: GeocodeMatchQuality = GeocodeMatchQuality.UNKNOWN,
    val addressId: String? = null,
    val logType: LogLevel2 = LogLevel2.INFO,
    val endpoint: String,
    val parameters: String,
)
