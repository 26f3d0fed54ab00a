/*
 * A screen event carrying an area id plus latitude and longitude coordinates as doubles.
 */
package app.menu.event

data class GoToSerpScreenWithGeoLocationEvent(
    val areaId: String,
    val latitude: Double,
    val longitude: Double
) : ScreenEvent()
