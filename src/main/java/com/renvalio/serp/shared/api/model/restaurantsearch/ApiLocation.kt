/*
 * Holds a location as a raw coordinate list and reads typed latitude and longitude from fixed
 * positions.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable

@Serializable
data class ApiLocation(val coordinates: List<ApiCoordinate>) {
    // Coordinates are ordered longitude first, then latitude.
    val latitude: ApiLatitude get() = ApiLatitude(coordinates[1].value)
    /**
     * Either getter throws IndexOutOfBoundsException when the list has fewer than two entries.
     */
    val longitude: ApiLongitude get() = ApiLongitude(coordinates[0].value)
}
