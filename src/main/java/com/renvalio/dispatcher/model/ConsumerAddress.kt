/*
 * Holds a consumer's delivery address and passes it between Android components as a Parcelable.
 * Equality and hashing cover only the id, the four address lines, city and zip code, so addresses
 * that differ only in name, floor, door, access code or default flag still compare equal. Writing
 * to and reading from a parcel rely on the same fixed field order.
 */
package com.renvalio.dispatcher.model

import android.os.Parcel
import android.os.Parcelable

data class ConsumerAddress(
    val addressId: Long?,
    val addressName: String,
    val line1: String?,
    val line2: String?,
    val line3: String?,
    val line4: String?,
    val city: String?,
    val zipCode: String?,
    val entrance: String?,
    val floor: String?,
    val door: String?,
    val companyName: String?,
    val block: String?,
    val flatNumber: String?,
    val intercom: String?,
    val apartmentName: String?,
    val accessCode: String?,
    val isDefault: Boolean?
) : Parcelable {

    // Equality only looks at the id and the postal part of the address.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other?.javaClass != ConsumerAddress::class.java) return false

        other as ConsumerAddress

        if (addressId != other.addressId) return false
        if (line1 != other.line1) return false
        if (line2 != other.line2) return false
        if (line3 != other.line3) return false
        if (line4 != other.line4) return false
        if (city != other.city) return false
        if (zipCode != other.zipCode) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes exactly the fields that equals compares, with a null field counting as 0, so
        // equal addresses always share a hash code.
        var result = addressId?.hashCode() ?: 0
        result = 31 * result + (line1?.hashCode() ?: 0)
        result = 31 * result + (line2?.hashCode() ?: 0)
        result = 31 * result + (line3?.hashCode() ?: 0)
        result = 31 * result + (line4?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (zipCode?.hashCode() ?: 0)
        return result
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nullable Long is written as a presence flag, 0 for null, or 1 followed by the value;
        // the creator reads the flag first to decide whether a value follows.
        addressId.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(it)
            }
        }
        // Strings are written in declaration order and read back by position, so reordering or
        // adding a field here needs the same change in createFromParcel.
        dest.writeString(addressName)
        dest.writeString(line1)
        dest.writeString(line2)
        dest.writeString(line3)
        dest.writeString(line4)
        dest.writeString(city)
        dest.writeString(zipCode)
        dest.writeString(entrance)
        dest.writeString(floor)
        dest.writeString(door)
        dest.writeString(companyName)
        dest.writeString(block)
        dest.writeString(flatNumber)
        dest.writeString(intercom)
        dest.writeString(apartmentName)
        dest.writeString(accessCode)
        // A nullable Boolean takes one or two ints: flag 0 alone means null, flag 1 is followed by
        // 1 for true or 0 for false, e.g. true writes 1,1 and null writes only 0.
        isDefault.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name to
         * rebuild this type from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ConsumerAddress> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<ConsumerAddress> {

        override fun createFromParcel(source: Parcel): ConsumerAddress {
            // Reads in the exact order writeToParcel wrote; addressName is asserted non-null, so a
            // parcel holding null there throws.
            return ConsumerAddress(
                if (source.readInt() == 0) null else source.readLong(),
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ConsumerAddress?> {
            return arrayOfNulls(size)
        }
    }
}
