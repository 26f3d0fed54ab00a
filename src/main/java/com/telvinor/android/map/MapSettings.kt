package com.telvinor.android.map

/** The map's UI settings: gestures, compass, zoom controls and the my-location button. */
data class MapSettings(
    val allGesturesEnabled: Boolean,
    val setCompassEnabled: Boolean,
    val setZoomControlsEnabled: Boolean,
    val setMyLocationButtonEnabled: Boolean,
)
