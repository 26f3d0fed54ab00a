/*
 * Holds a latitude and longitude pair and parcels it as two doubles, latitude first.
 */
package com.renvalio.location.api.model.domain

import android.os.Parcel
import android.os.Parcelable

data class Location(val latitude: Double, val longitude: Double) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeDouble(latitude)
            writeDouble(longitude)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = object : Parcelable.Creator<Location> {
            override fun createFromParcel(parcel: Parcel): Location {
                // Kotlin evaluates arguments left to right, so the first double read becomes
                // latitude, which matches the write order.
                return Location(parcel.readDouble(), parcel.readDouble())
            }

            override fun newArray(size: Int): Array<Location?> {
                return arrayOfNulls(size)
            }
        }
    }
}
