/*
 * Holds the search location for the query; the area id and both coordinates may each be absent.
 */
package app.bravania

data class LocationInfo(
    val areaId: String?,
    val latitude: Double?,
    val longitude: Double?,
    val isSearchLocation: Boolean,
)
