/*
 * Models whether an item's quantity is capped, as a parcelable sealed type: Restricted carries the
 * limits and ids, and NotRestricted carries none. Each subtype has its own creator, and the parcel
 * holds no tag telling them apart, so the reader must already know which subtype was written.
 */
package com.renvalio.menu.model

import android.os.Parcel
import android.os.Parcelable

sealed class QuantityRestrictionState : Parcelable {
    data class Restricted(
        val countLimit: Int,
        val max: Int,
        val itemId: String,
        val restrictedGroupId: String,
        val variationId: String
    ) : QuantityRestrictionState() {
        override fun describeContents(): Int = 0

        /**
         * Fields go out in declaration order, two ints then three strings, and createFromParcel
         * reads them back in that same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(countLimit)
            dest.writeInt(max)
            dest.writeString(itemId)
            dest.writeString(restrictedGroupId)
            dest.writeString(variationId)
        }

        companion object CREATOR : Parcelable.Creator<Restricted> {
            override fun createFromParcel(parcel: Parcel): Restricted = Restricted(
                countLimit = parcel.readInt(),
                max = parcel.readInt(),
                itemId = parcel.readString()!!,
                restrictedGroupId = parcel.readString()!!,
                variationId = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<Restricted?> = arrayOfNulls(size)
        }
    }

    data object NotRestricted : QuantityRestrictionState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes one int whose value the creator reads and discards.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NotRestricted> = object : Parcelable.Creator<NotRestricted> {
            override fun createFromParcel(parcel: Parcel): NotRestricted {
                parcel.readInt() // Must consume parcel
                return NotRestricted
            }

            override fun newArray(size: Int): Array<NotRestricted?> = arrayOfNulls(size)
        }
    }
}
