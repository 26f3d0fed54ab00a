/*
 * Represents one entry of a string array resource by the array's id and a position in it, without
 * holding Resources; resolveString looks it up later. Equality and hashing compare both ints. The
 * parcel form is arrayId then index, and the nested creator reads them back in that order because
 * Kotlin evaluates constructor arguments left to right.
 */
package com.renvalio.utilities.text

import android.os.Parcel
import android.os.Parcelable

internal class ArrayTextResource(
    val arrayId: Int,
    val index: Int
) : TextResource() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArrayTextResource) return false

        if (arrayId != other.arrayId) return false
        if (index != other.index) return false

        return true
    }

    override fun hashCode(): Int {
        var result = arrayId
        // Standard 31-multiplier mix, so arrayId 2 and index 3 give 31 * 2 + 3 = 65.
        result = 31 * result + index
        return result
    }

    override fun toString(): String = "ArrayTextResource(arrayId=$arrayId, index=$index)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(arrayId)
        writeInt(index)
    }

    class ArrayTextResourceCreator : Parcelable.Creator<ArrayTextResource> {
        override fun createFromParcel(parcel: Parcel): ArrayTextResource =
            ArrayTextResource(parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<ArrayTextResource?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ArrayTextResource> = ArrayTextResourceCreator()
    }
}
