/*
 * Holds one pinned address: city, postcode, four address lines, coordinates, map zoom level and
 * MapType, an inserted Long and an optional tenant.
 */
package app.cache.pinned

import app.address4.MapType

data class PinnedConsumerAddressEntity (
    val city: String,
    val postcode: String,
    val latitude: Double,
    val longitude: Double,
    val addressLine1: String,
    val addressLine2: String,
    val addressLine3: String,
    val addressLine4: String,
    val inserted: Long,
    val zoomLevel: Float,
    val mapMode: MapType,
    val tenant: String?
)
