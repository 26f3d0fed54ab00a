/*
 * A restaurant-list location pinned to explicit coordinates. It always reports its address as
 * accurate and never names a delivery area. It travels through a Parcel by writing the five
 * constructor values in order and reading them back in the same order in CREATOR.
 */
package com.telvinor.android.repositories.location.model

import android.os.Parcel
import android.os.Parcelable

/**
 * JvmOverloads gives Java callers extra constructors that omit nominatim, or both nominatim and
 * postcode.
 */
data class LatLonRestaurantListLocation @JvmOverloads constructor(
    override val formattedAddress: String,
    override val postcode: String? = null,
    override val latitude: Double,
    override val longitude: Double,
    override val nominatim: Nominatim? = null
) : RestaurantListLocation() {

    override val deliveryAreaId: String? = null
    override fun isAddressAccurate() = true

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(formattedAddress)
        out.writeString(postcode)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
        // The nominatim goes through Java serialization, and a null nominatim comes back as null.
        out.writeSerializable(nominatim)
    }

    companion object CREATOR : Parcelable.Creator<LatLonRestaurantListLocation> {
        override fun createFromParcel(parcel: Parcel): LatLonRestaurantListLocation {
            return LatLonRestaurantListLocation(
                formattedAddress = parcel.readString()!!,
                postcode = parcel.readString(),
                latitude = parcel.readDouble(),
                longitude = parcel.readDouble(),
                nominatim = parcel.readSerializable() as Nominatim?
            )
        }

        override fun newArray(size: Int): Array<LatLonRestaurantListLocation?> {
            return arrayOfNulls(size)
        }
    }
}
