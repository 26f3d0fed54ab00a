package com.telvinor.android.map

/** The destination's address card under the map. */
data class LocationDetails(
    val name: String,
    val street: String,
    val postcode: String?,
)
