/*
 * Holds a delivery address that carries a postcode and makes it parcelable. Apart from the
 * postcode it matches PolygonUserAddress field for field. writeToParcel and createFromParcel walk
 * the eleven constructor values in the same order, with postcode fourth, between houseNumber and
 * deliveryAreaId. Any reordering on one side shifts every later field.
 */
package com.telvinor.android.repositories.userinfo.models

import android.os.Parcel
import android.os.Parcelable

data class PostcodeUserAddress(
    override val addressId: String,
    override val streetName: String,
    override val houseNumber: String?,
    override val postcode: String?,
    override val deliveryAreaId: String?,
    override val deliveryAreaName: String?,
    override val city: String,
    override val phoneNumber: String?,
    override val companyName: String?,
    override val extraInfo: ExtraDeliveryInfo?,
    override val countryIso: String
) : UserAddress() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressId)
        parcel.writeString(streetName)
        parcel.writeString(houseNumber)
        // postcode is nullable here, unlike the polygon form, so a missing postcode round-trips as
        // null.
        parcel.writeString(postcode)
        parcel.writeString(deliveryAreaId)
        parcel.writeString(deliveryAreaName)
        parcel.writeString(city)
        parcel.writeString(phoneNumber)
        parcel.writeString(companyName)
        parcel.writeParcelable(extraInfo, flags)
        parcel.writeString(countryIso)
    }

    companion object CREATOR : Parcelable.Creator<PostcodeUserAddress> {
        override fun createFromParcel(parcel: Parcel): PostcodeUserAddress {
            // The !! reads are addressId, streetName, city and countryIso, the non-null
            // properties, so they hold for parcels this class wrote.
            return PostcodeUserAddress(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(PostcodeUserAddress::class.java.classLoader),
                parcel.readString()!!
            )
        }

        /**
         * Parcel uses this for typed arrays, and every slot starts out null.
         */
        override fun newArray(size: Int): Array<PostcodeUserAddress?> {
            return arrayOfNulls(size)
        }
    }
}
