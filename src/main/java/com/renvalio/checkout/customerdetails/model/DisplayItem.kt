/*
 * Parcelable pair of an id and a display name. writeToParcel writes id and then displayName, and
 * the private constructor reads them in the same order, so reordering only one side would silently
 * swap the two values.
 */
package com.renvalio.checkout.customerdetails.model

import android.os.Parcel
import android.os.Parcelable

data class DisplayItem(
        val id: String,
        val displayName: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DisplayItem> {
        override fun createFromParcel(parcel: Parcel): DisplayItem = DisplayItem(parcel)
        override fun newArray(size: Int): Array<DisplayItem?> = arrayOfNulls(size)
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(displayName)
    }
}
