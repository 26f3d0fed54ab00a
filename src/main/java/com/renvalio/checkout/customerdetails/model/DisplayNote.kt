/*
 * Parcelable note tagged with an OrderParty, where the enum travels as its constant name string.
 */
package com.renvalio.checkout.customerdetails.model

import android.os.Parcel
import android.os.Parcelable
import app.checkout2.OrderParty

data class DisplayNote(
        val type: OrderParty,
        val note: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DisplayNote> {
        override fun createFromParcel(parcel: Parcel): DisplayNote = DisplayNote(parcel)
        override fun newArray(size: Int): Array<DisplayNote?> = arrayOfNulls(size)
    }

    /**
     * OrderParty.valueOf rebuilds the enum from the name that writeToParcel wrote, and throws
     * IllegalArgumentException if the string matches no constant.
     */
    private constructor(parcel: Parcel) : this(
        OrderParty.valueOf(parcel.readString()!!),
        parcel.readString()!!)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(type.name)
        writeString(note)
    }
}
