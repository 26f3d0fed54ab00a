package app.checkout.model

/** A point on the map, in degrees. */
data class GeoPosition(
    val latitude: Double,
    val longitude: Double,
)
