/*
 * Holds a from/to pair of strings and flattens it into an Android Parcel so it can travel in a
 * Bundle or Intent. The private constructor reads the two strings back in the same order that
 * writeToParcel writes them.
 */
package com.renvalio.checkout.customerdetails.model

import android.os.Parcel
import android.os.Parcelable

data class DisplayFulfilmentTime(
        val from: String,
        val to: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DisplayFulfilmentTime> {
        override fun createFromParcel(parcel: Parcel): DisplayFulfilmentTime = DisplayFulfilmentTime(parcel)
        override fun newArray(size: Int): Array<DisplayFulfilmentTime?> = arrayOfNulls(size)
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(from)
        writeString(to)
    }
}
