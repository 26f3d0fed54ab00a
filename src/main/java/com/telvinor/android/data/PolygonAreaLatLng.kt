/*
 * Holds one latitude/longitude pair as a mutable, serializable value.
 */
package com.telvinor.android.data

import java.io.Serializable

data class PolygonAreaLatLng(
    var lat: Double,
    var lng: Double
) : Serializable
