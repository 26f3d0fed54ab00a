/*
 * Parcelable location data holding the search source and area id, with optional geo-location and
 * address.
 */
package com.renvalio.menu.model

import android.os.Parcelable
import app.basket.LocationSource
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationInfo(
    val searchType: LocationSource,
    val areaId: String,
    val geoLocation: GeoLocationInfo?,
    val address: Address?
) : Parcelable
