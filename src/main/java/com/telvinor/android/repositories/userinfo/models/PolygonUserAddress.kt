/*
 * Holds a delivery address that has no postcode and lets Android carry it between components as a
 * Parcel. writeToParcel writes the ten constructor values in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order. Because of this, the two sides must
 * always change together. extraInfo travels as a nested Parcelable, and every other value is a
 * string.
 */
package com.telvinor.android.repositories.userinfo.models

import android.os.Parcel
import android.os.Parcelable

data class PolygonUserAddress(
    override val addressId: String,
    override val streetName: String,
    override val houseNumber: String?,
    override val deliveryAreaId: String?,
    override val deliveryAreaName: String?,
    override val city: String,
    override val phoneNumber: String?,
    override val companyName: String?,
    override val extraInfo: ExtraDeliveryInfo?,
    override val countryIso: String
) : UserAddress() {

    // Polygon addresses carry no postcode.
    override val postcode: Nothing? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressId)
        parcel.writeString(streetName)
        parcel.writeString(houseNumber)
        parcel.writeString(deliveryAreaId)
        parcel.writeString(deliveryAreaName)
        parcel.writeString(city)
        parcel.writeString(phoneNumber)
        parcel.writeString(companyName)
        // writeParcelable records the concrete class name along with the data. This lets any
        // ExtraDeliveryInfo subclass that has its own CREATOR come back, and a null extraInfo
        // comes back as null.
        parcel.writeParcelable(extraInfo, flags)
        parcel.writeString(countryIso)
    }

    companion object CREATOR : Parcelable.Creator<PolygonUserAddress> {
        override fun createFromParcel(parcel: Parcel): PolygonUserAddress {
            // addressId, streetName, city and countryIso are non-null properties, so writeToParcel
            // never writes null for them. That is why their !! reads hold for parcels this class
            // wrote.
            return PolygonUserAddress(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(PolygonUserAddress::class.java.classLoader),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PolygonUserAddress?> {
            return arrayOfNulls(size)
        }
    }
}
