/*
 * Describes a restaurant-list location identified by address and postcode, with optional
 * coordinates and source Nominatim, and carries it across Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle fields in the same order: address,
 * postcode, latitude, longitude, nominatim.
 */
package com.telvinor.android.repositories.location.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class PostcodeRestaurantListLocation @JvmOverloads constructor(

    override val formattedAddress: String,

    override val postcode: String? = null,

    override val latitude: Double? = null,

    override val longitude: Double? = null,

    override val nominatim: Nominatim? = null

) : RestaurantListLocation() {

    /**
     * The postcode doubles as the delivery area id.
     */
    override val deliveryAreaId: String?
        get() = postcode

    override fun isAddressAccurate(): Boolean {
        // Coordinates of exactly 0.0 count as missing, so (0.0, 12.3) gives false.
        return latitude != null && latitude != 0.0 && longitude != null && longitude != 0.0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(formattedAddress)
        out.writeString(postcode)

        // Each nullable coordinate is written as a 0/1 presence flag followed by the value when
        // present, which createFromParcel reads back the same way.
        if (latitude == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(latitude)
        }

        if (longitude == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(longitude)
        }

        // Any non-null nominatim must implement Serializable, or this cast throws.
        out.writeSerializable(nominatim as Serializable?)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PostcodeRestaurantListLocation> {
            override fun createFromParcel(`in`: Parcel): PostcodeRestaurantListLocation {
                return PostcodeRestaurantListLocation(
                    formattedAddress = `in`.readString()!!,
                    postcode = `in`.readString(),
                    latitude = if (`in`.readInt() == 0) null else `in`.readDouble(),
                    longitude = if (`in`.readInt() == 0) null else `in`.readDouble(),
                    nominatim = `in`.readSerializable() as Nominatim?
                )
            }

            override fun newArray(size: Int): Array<PostcodeRestaurantListLocation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
