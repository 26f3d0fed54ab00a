/*
 * Carries a conversation id through a Parcel as one string; the non-null assertion on read holds
 * because writeToParcel only writes the non-null property.
 */
package com.renvalio.menu.model

import android.os.Parcel
import android.os.Parcelable

data class MenuShowcaseTracking(val conversationId: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(conversationId)
    }

    companion object CREATOR : Parcelable.Creator<MenuShowcaseTracking> {
        override fun createFromParcel(parcel: Parcel): MenuShowcaseTracking =
            MenuShowcaseTracking(parcel.readString()!!)

        override fun newArray(size: Int): Array<MenuShowcaseTracking?> = arrayOfNulls(size)
    }
}
