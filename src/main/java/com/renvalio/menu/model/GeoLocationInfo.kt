/*
 * Wraps a latitude and longitude pair and parcels it as two doubles, latitude first.
 */
package com.renvalio.menu.model

import android.os.Parcel
import android.os.Parcelable

data class GeoLocationInfo(
    val latitude: Double,
    val longitude: Double
) : Parcelable {
    class GeoLocationInfoCreator : Parcelable.Creator<GeoLocationInfo> {
        override fun createFromParcel(parcel: Parcel): GeoLocationInfo =
            GeoLocationInfo(parcel.readDouble(), parcel.readDouble())

        override fun newArray(size: Int): Array<GeoLocationInfo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = GeoLocationInfoCreator()
    }
}
