/*
 * Holds one selectable item with an id, a display name and an icon URL, parcelled as three strings
 * in that order, and offers a case-insensitive substring match on the display name for search.
 */
package com.renvalio.payments.paymentproviders.model

import android.os.Parcel
import android.os.Parcelable

data class DisplayItem constructor(
    val id: String,
    val displayName: String,
    val iconUrl: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(displayName)
        dest.writeString(iconUrl)
    }

    class DisplayItemCreator : Parcelable.Creator<DisplayItem> {
        override fun createFromParcel(parcel: Parcel): DisplayItem = DisplayItem(
            id = parcel.readString()!!,
            displayName = parcel.readString()!!,
            iconUrl = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<DisplayItem?> = arrayOfNulls(size)

    }

    /**
     * Returns true based on comparison of user search query with [displayName] ignoring any cases.
     */
    fun matchesDisplayName(query: String): Boolean = displayName.contains(query, ignoreCase = true)

    override fun toString(): String = "DisplayItem(" +
        "id=$id, " +
        "displayName=$displayName, " +
        "iconUrl=$iconUrl)"

    companion object CREATOR : Parcelable.Creator<DisplayItem> by DisplayItemCreator()
}
