/*
 * A tree of checked entries, each with an id, optional context text and optional children, that
 * Gson maps from JSON and that Android can write to and rebuild from a Parcel. writeToParcel and
 * CREATOR must read and write the same fields in the same order, so any field change has to be
 * made in both.
 */
package com.renvalio.helpcentre.model.garleren

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckedItem(
    @SerializedName("id") val id: String,
    @SerializedName("additionalContext") val additionalContext: String? = null,
    @SerializedName("subItems") val subItems: List<CheckedItem>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(additionalContext)
        // A 1 or 0 flag comes first so that a null list and an empty list read back differently:
        // null writes only 0, and empty writes 1 then 0.
        subItems?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (item in it) {
                // Children are encoded depth-first into the same parcel, so nesting depth is
                // limited only by recursion.
                item.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    companion object {
        @SuppressLint("ParcelClassLoader")
        @JvmField
        val CREATOR: Parcelable.Creator<CheckedItem> = object : Parcelable.Creator<CheckedItem> {
            override fun createFromParcel(parcel: Parcel): CheckedItem =
                CheckedItem(
                    id = parcel.readString()!!,
                    additionalContext = parcel.readString(),
                    subItems = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // For two children this reads 2, then consumes each child's id, context,
                        // flag and own children in turn.
                        val count = parcel.readInt()
                        ArrayList<CheckedItem>(count).apply {
                            repeat(count) {
                                add(CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )

            override fun newArray(size: Int): Array<CheckedItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
