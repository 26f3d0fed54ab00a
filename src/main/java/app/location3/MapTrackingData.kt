/*
 * Map state snapshot for analytics; only source lacks a default.
 */
package app.location3

data class MapTrackingData(
	val source: LocationSource,
	val interactions: Int = 0,
	val distanceMovedInMetres: Int = 0,
	val zoom: Double = 0.0,
	val error: String = ""
)
