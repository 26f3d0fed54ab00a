/*
 * Stateless singleton error for a group order limit being reached. Equality matches any instance
 * of the type and the hash is a fixed constant.
 */
package com.renvalio.menu.model

import android.os.Parcel
import android.os.Parcelable

object GroupOrderLimitReached : ValviVanError {
    override fun toString(): String {
        return "GroupOrderLimitReached"
    }

    override fun equals(other: Any?): Boolean {
        return other is GroupOrderLimitReached
    }

    override fun hashCode(): Int {
        return 85038795
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes one placeholder int, which the creator reads and discards to keep reads and
        // writes matched.
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<GroupOrderLimitReached> =
        object : Parcelable.Creator<GroupOrderLimitReached> {
            override fun createFromParcel(parcel: Parcel): GroupOrderLimitReached {
                parcel.readInt()
                // Hands back the existing singleton, so identity holds after unparcelling.
                return GroupOrderLimitReached
            }

            override fun newArray(size: Int): Array<GroupOrderLimitReached?> = arrayOfNulls(size)
        }
}
