/*
 * Holds one customer address as an immutable value that can travel in an Android Parcel. equals
 * and hashCode compare only the identifier and the address lines. Two copies that differ just in
 * name, default flag or coordinates therefore count as the same address. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, with an int presence
 * marker in front of each nullable Long or Boolean.
 */
package com.renvalio.consumer.api.repository.model

import android.os.Parcel
import android.os.Parcelable

/**
 * When omitted, latitude and longitude default to Double.MAX_VALUE, which lies far outside the
 * valid coordinate ranges.
 */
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
    val isDefault: Boolean?,
    val latitude: Double = Double.MAX_VALUE,
    val longitude: Double = Double.MAX_VALUE
) : Parcelable {

    // Equality ignores addressName, isDefault and the coordinates
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This also returns false for null, since other?.javaClass is then null.
        if (javaClass != other?.javaClass) return false

        other as ConsumerAddress

        // Example: two instances with equal ids and lines but addressName "Home" and "Work"
        // compare equal.
        if (addressId != other.addressId) return false
        if (line1 != other.line1) return false
        if (line2 != other.line2) return false
        if (line3 != other.line3) return false
        if (line4 != other.line4) return false
        if (city != other.city) return false
        if (zipCode != other.zipCode) return false
        if (entrance != other.entrance) return false
        if (floor != other.floor) return false
        if (door != other.door) return false
        if (companyName != other.companyName) return false
        if (block != other.block) return false
        if (flatNumber != other.flatNumber) return false
        if (intercom != other.intercom) return false
        if (apartmentName != other.apartmentName) return false
        if (accessCode != other.accessCode) return false

        return true
    }

    // entrance and companyName take part in equals but not in the hash
    override fun hashCode(): Int {
        // Starts from the id hash, or 0 if the id is null, then folds in each field as 31 times
        // the running value plus that field's hash, with overflow wrapping in Int. Every field
        // used here is also compared in equals, which keeps the hashes of equal objects equal, so
        // any field added here must also be added to equals. With every hashed field null, the
        // result is 0.
        var result = addressId?.hashCode() ?: 0
        result = 31 * result + (line1?.hashCode() ?: 0)
        result = 31 * result + (line2?.hashCode() ?: 0)
        result = 31 * result + (line3?.hashCode() ?: 0)
        result = 31 * result + (line4?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (zipCode?.hashCode() ?: 0)
        result = 31 * result + (floor?.hashCode() ?: 0)
        result = 31 * result + (door?.hashCode() ?: 0)
        result = 31 * result + (block?.hashCode() ?: 0)
        result = 31 * result + (flatNumber?.hashCode() ?: 0)
        result = 31 * result + (intercom?.hashCode() ?: 0)
        result = 31 * result + (apartmentName?.hashCode() ?: 0)
        result = 31 * result + (accessCode?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // A leading 0 marks a null id, while a 1 is followed by the Long; createFromParcel
            // mirrors this.
            if (addressId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(addressId)
            }
            // Strings need no marker because Parcel.writeString handles null itself, and
            // addressName is never null.
            writeString(addressName)
            writeString(line1)
            writeString(line2)
            writeString(line3)
            writeString(line4)
            writeString(city)
            writeString(zipCode)
            writeString(entrance)
            writeString(floor)
            writeString(door)
            writeString(companyName)
            writeString(block)
            writeString(flatNumber)
            writeString(intercom)
            writeString(apartmentName)
            writeString(accessCode)
            // isDefault takes one or two ints: null writes 0, false writes 1 then 0, and true
            // writes 1 then 1.
            if (isDefault == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isDefault) 1 else 0)
            }
            writeDouble(latitude)
            writeDouble(longitude)
        }
    }

    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Parcel looks up when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<ConsumerAddress> {
        /**
         * Kotlin evaluates the arguments left to right, so each read consumes the next value in
         * write order. The !! on addressName throws if a null arrives there.
         */
        override fun createFromParcel(parcel: Parcel) =
            ConsumerAddress(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readDouble())

        override fun newArray(size: Int): Array<ConsumerAddress?> {
            return arrayOfNulls(size)
        }
    }
}
