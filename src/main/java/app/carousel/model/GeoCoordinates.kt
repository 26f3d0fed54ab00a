package app.carousel.model

import java.io.Serializable

/** A searched position, carried in a SearchQuery (which is Serializable). */
data class GeoCoordinates(
    val latitude: Double,
    val longitude: Double,
) : Serializable
