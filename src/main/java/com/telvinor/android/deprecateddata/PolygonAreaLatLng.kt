/*
 * Mutable, Serializable latitude and longitude pair with data-class value equality.
 */
package com.telvinor.android.deprecateddata

import java.io.Serializable

data class PolygonAreaLatLng(
    var lat: Double,
    var lng: Double
) : Serializable
