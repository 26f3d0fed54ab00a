package app.map.location

import com.google.android.gms.maps.model.LatLng

/** Points one step (0.01 degrees) away from this one in a compass direction. */
private const val STEP = 0.01

internal fun LatLng.north() = LatLng(latitude + STEP, longitude)
internal fun LatLng.east() = LatLng(latitude, longitude + STEP)
internal fun LatLng.south() = LatLng(latitude - STEP, longitude)
internal fun LatLng.west() = LatLng(latitude, longitude - STEP)
internal fun LatLng.northEast() = north().east()
internal fun LatLng.southEast() = south().east()
internal fun LatLng.southWest() = south().west()
internal fun LatLng.northWest() = north().west()
