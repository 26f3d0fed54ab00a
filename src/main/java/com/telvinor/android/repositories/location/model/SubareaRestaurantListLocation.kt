/*
 * Describes a restaurant-list location chosen as a delivery sub-area, without coordinates, and
 * carries it across Android components as a Parcelable. Its display address is the area name, and
 * parceling writes area id, area name, parent id, nominatim and postcode in the order
 * createFromParcel reads them.
 */
package com.telvinor.android.repositories.location.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class SubareaRestaurantListLocation @JvmOverloads constructor(
    override val deliveryAreaId: String,

    val deliveryAreaName: String,

    val parentAreaId: String,

    override val nominatim: Nominatim? = null,

    override val postcode: String? = null
) : RestaurantListLocation() {

    override val formattedAddress: String
        get() = deliveryAreaName

    override fun isAddressAccurate(): Boolean {
        // With no coordinates, a sub-area is never treated as an accurate address.
        return false
    }

    override val latitude: Nothing? = null

    override val longitude: Nothing? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(deliveryAreaId)
        out.writeString(deliveryAreaName)
        out.writeString(parentAreaId)
        // Any non-null nominatim must implement Serializable, or this cast throws.
        out.writeSerializable(nominatim as Serializable?)
        out.writeString(postcode)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubareaRestaurantListLocation> {
            override fun createFromParcel(`in`: Parcel): SubareaRestaurantListLocation {
                return SubareaRestaurantListLocation(
                    deliveryAreaId = `in`.readString()!!,
                    deliveryAreaName = `in`.readString()!!,
                    parentAreaId = `in`.readString()!!,
                    nominatim = `in`.readSerializable() as Nominatim?,
                    postcode = `in`.readString()
                )
            }

            override fun newArray(size: Int): Array<SubareaRestaurantListLocation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
