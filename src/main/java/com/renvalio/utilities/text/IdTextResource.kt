/*
 * Holds a string resource id plus optional format arguments for later lookup through Resources.
 * The parcel layout is the id, then 0 for no arguments, or 1 followed by the count and each
 * argument through writeParcelable. createFromParcel reads the same sequence back, so both sides
 * must change together.
 */
package com.renvalio.utilities.text

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

internal class IdTextResource(
    val id: Int,
    val formatArgs: List<FormatArgs>?
) : TextResource() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdTextResource) return false

        if (id != other.id) return false
        if (formatArgs != other.formatArgs) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        // A null list contributes 0, so id 7 with no arguments hashes to 31 * 7 = 217.
        result = 31 * result + (formatArgs?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "IdTextResource(id=$id, formatArgs=$formatArgs)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(id)
        formatArgs?.let {
            writeInt(1)
            writeInt(it.size)
            for (pos in it.indices) {
                // writeParcelable records each argument's class name, which lets readParcelable
                // choose IntArg or StringArg on the way back.
                writeParcelable(it[pos], flags)
            }
        } ?: writeInt(0)
    }

    class IdTextResourceCreator : Parcelable.Creator<IdTextResource> {
        override fun createFromParcel(parcel: Parcel): IdTextResource {
            val id = parcel.readInt()
            // a leading 0 marks a missing list of format arguments
            val formatArgs = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<FormatArgs?>(size)
                for (i in 0 until size) {
                    // This class's loader resolves the FormatArgs class names stored in the
                    // parcel.
                    list.add(parcel.readParcelable(IdTextResource::class.java.classLoader))
                }
                list
            }
            @Suppress("UNCHECKED_CAST")
            return IdTextResource(id, formatArgs as List<FormatArgs>?)
        }

        override fun newArray(size: Int): Array<IdTextResource?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<IdTextResource> = IdTextResourceCreator()
    }
}
