/*
 * Holds a coordinate pair with an optional city and postcode, made Parcelable by hand.
 * writeToParcel and createFromParcel must keep the same field order (latitude, longitude, city,
 * postcode), because a Parcel is read back sequentially.
 */
package com.telvinor.android.repositories.tracking.address

import android.os.Parcel
import android.os.Parcelable

data class TrackingAddress(
    val latitude: Double,
    val longitude: Double,
    val city: String?,
    val postcode: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        // writeString accepts null and readString returns it, so a null city or postcode survives
        // the round trip.
        parcel.writeString(city)
        parcel.writeString(postcode)
    }

    companion object CREATOR : Parcelable.Creator<TrackingAddress> {
        override fun createFromParcel(parcel: Parcel): TrackingAddress {
            return TrackingAddress(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TrackingAddress?> {
            return arrayOfNulls(size)
        }
    }
}
