/*
 * Describes a named group of display items of a given type, parcelled as type, name, item count
 * and then each item in turn.
 */
package com.renvalio.payments.paymentproviders.model

import android.os.Parcel
import android.os.Parcelable

data class DisplayChoice(val type: String, val displayName: String, val items: List<DisplayItem>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(displayName)
        // The count is written before the items so createFromParcel can size the list and read
        // exactly that many item records; for example, two items write 2 followed by two items of
        // three strings each.
        dest.writeInt(items.size)
        items.forEach { it.writeToParcel(dest, flags) }
    }

    override fun toString(): String = "DisplayChoice(" +
        "type=$type, " +
        "displayName=$displayName, " +
        "items=$items)"

    class DisplayChoiceCreator : Parcelable.Creator<DisplayChoice> {
        override fun createFromParcel(parcel: Parcel): DisplayChoice = DisplayChoice(
            parcel.readString()!!,
            parcel.readString()!!,
            MutableList(parcel.readInt()) {
                DisplayItem.createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int): Array<DisplayChoice?> = arrayOfNulls(size)

    }

    companion object CREATOR : Parcelable.Creator<DisplayChoice> by DisplayChoiceCreator()
}
