/*
 * Pairs an optional geocode provider with an optional geocoding method.
 */
package app.location3

import app.geocoding.GeocodeProvider
import app.geocoding.GeocodingMethod

data class GeocodingInfo(
    val provider: GeocodeProvider?,
    val method: GeocodingMethod?,
)
