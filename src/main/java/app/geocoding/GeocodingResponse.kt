/*
 * Pairs a geocoded location with its accuracy, match and provider properties.
 */
package app.geocoding

import geodata.AddressDetailsProperties
import geodata.AddressLocation

data class GeocodingResponse(
    val geometry: AddressLocation,
    val properties: AddressDetailsProperties
)
