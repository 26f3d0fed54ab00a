package com.telvinor.android.map

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize

/** What the map screen shows: its title, a route from origin (if known) to destination, and the destination's address card. */
@Parcelize
data class MapArguments(
    val apiKey: String,
    val title: String,
    val origin: LatLng?,
    val destination: LatLng,
    val allGesturesEnabled: Boolean,
    val showLocationCard: Boolean,
    val boundsPadding: Int,
    val addressName: String,
    val addressStreet: String,
    val addressPostcode: String?,
) : Parcelable
