/*
 * Holds a choice with its type, display name and a list of DisplayItem entries. It is parcelled as
 * the two strings followed by the item count and each item's own parcel data, and ChoiceCreator
 * rebuilds it by reading in the same order.
 */
package com.renvalio.checkout.customerdetails.model

import android.os.Parcel
import android.os.Parcelable

data class DisplayChoice(
    val type: String,
    val displayName: String,
    val items: List<DisplayItem>
    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(displayName)
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    class ChoiceCreator : Parcelable.Creator<DisplayChoice> {

        override fun createFromParcel(parcel: Parcel): DisplayChoice {
            // List(n) runs its initializer n times in index order, so the n item records are read
            // one after another; a count of 0 gives an empty list.
            return DisplayChoice(
                type = parcel.readString()!!,
                displayName = parcel.readString()!!,
                items = List(parcel.readInt()) { DisplayItem.CREATOR.createFromParcel(parcel)}
            )
        }

        override fun newArray(size: Int): Array<DisplayChoice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayChoice> = ChoiceCreator()
    }
}
