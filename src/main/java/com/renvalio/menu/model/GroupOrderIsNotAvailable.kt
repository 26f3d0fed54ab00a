/*
 * Stateless singleton error for an unavailable group order. Equality matches any
 * GroupOrderIsNotAvailable and the hash is a fixed constant.
 */
package com.renvalio.menu.model

import android.os.Parcel
import android.os.Parcelable

object GroupOrderIsNotAvailable : ValviVanError {
    override fun toString(): String {
        return "GroupOrderIsNotAvailable"
    }

    override fun equals(other: Any?): Boolean {
        return other is GroupOrderIsNotAvailable
    }

    override fun hashCode(): Int {
        return 1497456692
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes one placeholder int; the creator reads and discards it so both sides consume the
        // same amount of parcel data.
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<GroupOrderIsNotAvailable> =
        object : Parcelable.Creator<GroupOrderIsNotAvailable> {
            override fun createFromParcel(parcel: Parcel): GroupOrderIsNotAvailable {
                parcel.readInt()
                // Returns the existing singleton rather than a new object, so identity is kept
                // after unparcelling.
                return GroupOrderIsNotAvailable
            }

            override fun newArray(size: Int): Array<GroupOrderIsNotAvailable?> = arrayOfNulls(size)
        }
}
