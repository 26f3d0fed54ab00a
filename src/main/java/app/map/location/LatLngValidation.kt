package app.map.location

import com.google.android.gms.maps.model.LatLng

/**
 * A LatLng of 0,0 is not treated as a valid location.
 */
internal fun LatLng.isValidLatLng(): Boolean = isNotOrigin()

/**
 * Exact comparison only: a point like 0.0, 0.000001 counts as valid.
 */
private fun LatLng.isNotOrigin(): Boolean = this != LatLng(0.0, 0.0)
