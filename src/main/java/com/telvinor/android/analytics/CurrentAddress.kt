/*
 * A location with optional city and postcode that can be written to a Parcel and rebuilt from one.
 */
package com.telvinor.android.analytics

import android.os.Parcel
import android.os.Parcelable

data class CurrentAddress(
        val latitude: Double,
        val longitude: Double,
        val city: String?,
        val postcode: String?
) : Parcelable {

    /**
     * Reads the values in exactly the order writeToParcel writes them. Changing one order without
     * the other would misassign the fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeDouble(latitude)
            writeDouble(longitude)
            writeString(city)
            writeString(postcode)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR because Android looks for a static field of that name to
     * rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CurrentAddress> {
        override fun createFromParcel(parcel: Parcel): CurrentAddress = CurrentAddress(parcel)

        override fun newArray(size: Int): Array<CurrentAddress?> = arrayOfNulls(size)
    }
}
