/*
 * Holds a street and city and passes them through a Parcel as two strings.
 */
package com.renvalio.menu.model

import android.os.Parcel
import android.os.Parcelable

data class Address(val street: String, val city: String) : Parcelable {
    /**
     * Reads in the order writeToParcel writes, street then city, and a null string read here
     * throws.
     */
    private constructor(p: Parcel) : this(p.readString()!!, p.readString()!!)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(street)
        dest.writeString(city)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Address> {

            override fun createFromParcel(source: Parcel): Address = Address(source)

            override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
        }
    }
}
