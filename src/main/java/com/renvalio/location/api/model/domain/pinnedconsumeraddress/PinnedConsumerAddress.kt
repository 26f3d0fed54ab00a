/*
 * Holds a consumer address (city, postcode and four address lines) with its MapData and an
 * optional tenant, and makes it comparable by value and able to pass through an Android Parcel.
 * Equality and hashing cover all eight fields and use MapData's own equals and hashCode for the
 * nested position. Writing puts the six strings first, then calls MapData.writeToParcel on the
 * same parcel, then writes the tenant. CREATOR reads back in that same sequence, so a new field
 * must go in at matching positions in both methods.
 */
package com.renvalio.location.api.model.domain.pinnedconsumeraddress

import android.os.Parcel
import android.os.Parcelable

class PinnedConsumerAddress(
    val city: String,
    val postcode: String,
    val addressLine1: String,
    val addressLine2: String,
    val addressLine3: String,
    val addressLine4: String,
    val mapData: MapData,
    val tenant: String?
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PinnedConsumerAddress) return false

        if (city != other.city) return false
        if (postcode != other.postcode) return false
        if (addressLine1 != other.addressLine1) return false
        if (addressLine2 != other.addressLine2) return false
        if (addressLine3 != other.addressLine3) return false
        if (addressLine4 != other.addressLine4) return false
        if (mapData != other.mapData) return false
        if (tenant != other.tenant) return false

        return true
    }

    override fun hashCode(): Int {
        var result = city.hashCode()
        result = 31 * result + postcode.hashCode()
        result = 31 * result + addressLine1.hashCode()
        result = 31 * result + addressLine2.hashCode()
        result = 31 * result + addressLine3.hashCode()
        result = 31 * result + addressLine4.hashCode()
        result = 31 * result + mapData.hashCode()
        // The tenant is the only nullable field, and a null tenant adds 0 to the hash.
        result = 31 * result + (tenant?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PinnedConsumerAddress(city=$city, " +
            "postcode=$postcode, " +
            "addressLine1=$addressLine1, " +
            "addressLine2=$addressLine2, " +
            "addressLine3=$addressLine3, " +
            "addressLine4=$addressLine4, " +
            "mapData=$mapData, " +
            "tenant=$tenant)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(city)
        out.writeString(postcode)
        out.writeString(addressLine1)
        out.writeString(addressLine2)
        out.writeString(addressLine3)
        out.writeString(addressLine4)
        // MapData is written inline rather than through writeParcelable, so no class name is
        // stored and the reader must call MapData.CREATOR at this exact point.
        mapData.writeToParcel(out, flags)
        // writeString accepts null, so a missing tenant reads back as null.
        out.writeString(tenant)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PinnedConsumerAddress> =
            object : Parcelable.Creator<PinnedConsumerAddress> {
                override fun createFromParcel(parcel: Parcel): PinnedConsumerAddress {
                    // The six address strings are asserted with !!, so a parcel holding null in
                    // any of them throws NullPointerException. The tenant is read without !! and
                    // may be null.
                    return PinnedConsumerAddress(
                        city = parcel.readString()!!,
                        postcode = parcel.readString()!!,
                        addressLine1 = parcel.readString()!!,
                        addressLine2 = parcel.readString()!!,
                        addressLine3 = parcel.readString()!!,
                        addressLine4 = parcel.readString()!!,
                        mapData = MapData.CREATOR.createFromParcel(parcel),
                        tenant = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<PinnedConsumerAddress?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
