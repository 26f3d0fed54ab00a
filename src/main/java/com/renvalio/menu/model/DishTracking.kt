/*
 * Carries a conversation id and a private sub-categories string through a Parcel as two strings,
 * keeping the private value in the round trip.
 */
package com.renvalio.menu.model

import android.os.Parcel
import android.os.Parcelable

data class DishTracking(val conversationId: String, private val subCategories: String) : Parcelable {
    /**
     * Field order must match writeToParcel, conversationId then subCategories, and a null string
     * read here throws.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(conversationId)
        parcel.writeString(subCategories)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DishTracking> {
        override fun createFromParcel(parcel: Parcel): DishTracking {
            return DishTracking(parcel)
        }

        override fun newArray(size: Int): Array<DishTracking?> {
            return arrayOfNulls(size)
        }
    }
}
