/*
 * Wraps a single code string as a Parcelable. writeToParcel writes only that string, and the
 * private constructor, reached through CREATOR, reads it back and asserts that it is non-null.
 */
package com.renvalio.checkout.customerdetails.model

import android.os.Parcel
import android.os.Parcelable

data class DisplayIssue(
        val code: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DisplayIssue> {
        override fun createFromParcel(parcel: Parcel): DisplayIssue = DisplayIssue(parcel)
        override fun newArray(size: Int): Array<DisplayIssue?> = arrayOfNulls(size)
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(code)
    }
}
