/*
 * Parcels a titled group of showcase items as the title, then an item count, then each item in
 * order. Reading follows the same sequence, and the count decides how many items are rebuilt.
 */
package com.renvalio.menu.model

import android.os.Parcel
import android.os.Parcelable

import com.renvalio.menu.model.DisplayItem.ProductItem.MenuShowcaseItem

data class MenuShowcaseCategory(
    val title: String,
    val highlights: List<MenuShowcaseItem>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(highlights.size)

        // Items are written inline with no per-item length, so each item's creator must read
        // exactly what that item's writeToParcel wrote.
        highlights.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<MenuShowcaseCategory> {
        override fun createFromParcel(parcel: Parcel): MenuShowcaseCategory {
            val title = parcel.readString()!!
            val count = parcel.readInt()

            return MenuShowcaseCategory(
                title,
                (0 until count).map { MenuShowcaseItem.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<MenuShowcaseCategory?> = arrayOfNulls(size)
    }
}
