/*
 * Lets a menu origin constant travel in a Parcel by its name rather than by its ordinal.
 */
package com.renvalio.menu.model

import android.os.Parcel
import android.os.Parcelable

enum class MenuOriginTracking : Parcelable {
    DISH_SHOWCASE, REORDER_CAROUSEL, DEFAULT;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<MenuOriginTracking> {
        override fun createFromParcel(parcel: Parcel): MenuOriginTracking =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<MenuOriginTracking?> = arrayOfNulls(size)
    }
}
