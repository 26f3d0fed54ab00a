/*
 * Parcelable id and name pair that compares by content, so equal values match even after a trip
 * through a Parcel.
 */
package com.renvalio.payments.composable

import android.os.Parcel
import android.os.Parcelable

class DropdownData(val id: String, val name: String): Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DropdownData) return false

        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Mixes both fields with the multiplier 31, matching equals, which compares id and name.
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "DropdownData(id=$id, name=$name)"
    }

    override fun describeContents(): Int {
        // Zero declares no special contents, such as file descriptors, in the parcel.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<DropdownData> {
        override fun createFromParcel(parcel: Parcel): DropdownData {
            // Reads id then name, the same order writeToParcel writes them; a null string here
            // fails the cast and throws.
            return DropdownData(parcel.readString() as String, parcel.readString() as String)
        }

        override fun newArray(size: Int): Array<DropdownData?> {
            return arrayOfNulls(size)
        }
    }
}
