/*
 * Describes a rectangular area by its south-west and north-east corners.
 */
package app.geocoding

import com.renvalio.location.api.model.domain.Location

data class LocationBounds(val southWest: Location, val northEast: Location)
