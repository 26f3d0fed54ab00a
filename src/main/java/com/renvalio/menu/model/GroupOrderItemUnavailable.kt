/*
 * Error naming a group order item that cannot be ordered. Equality and hashing use itemName alone,
 * so two errors for the same name are equal.
 */
package com.renvalio.menu.model

import android.os.Parcel
import android.os.Parcelable

class GroupOrderItemUnavailable(val itemName: String) : ValviVanError {
    override fun toString(): String {
        return "GroupOrderItemUnavailable(itemName=$itemName)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is GroupOrderItemUnavailable) return false

        if (itemName != other.itemName) return false

        return true
    }

    override fun hashCode(): Int {
        return itemName.hashCode()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This single string is the only thing createFromParcel reads back.
        parcel.writeString(itemName)
    }

    companion object CREATOR : Parcelable.Creator<GroupOrderItemUnavailable> {
        override fun createFromParcel(parcel: Parcel): GroupOrderItemUnavailable {
            // A null string from the parcel fails the !! check and throws rather than yielding a
            // nameless error.
            return GroupOrderItemUnavailable(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GroupOrderItemUnavailable?> = arrayOfNulls(size)
    }
}
