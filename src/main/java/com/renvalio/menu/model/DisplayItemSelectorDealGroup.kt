/*
 * Writes a deal group and its variations to an Android Parcel and rebuilds it from one.
 * writeToParcel writes the group's scalar fields, then a variation count, then each variation's
 * own parcel data. DealGroupCreator, reached through CREATOR, reads the same values back in the
 * same order, because Parcel reads are positional.
 */
package com.renvalio.menu.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class DisplayItemSelectorDealGroup(
    val id: String,
    val name: String,
    val numberOfChoices: Int,
    val quantity: Int,
    val isAutoSelected: Boolean,
    val hasError: Boolean,
    val variations: List<DisplayItemSelectorDealVariation>
) : Parcelable {

    class DealGroupCreator : Parcelable.Creator<DisplayItemSelectorDealGroup> {
        override fun createFromParcel(parcel: Parcel): DisplayItemSelectorDealGroup {
            // The non-null assertion throws if the parcel holds a null string here; writeToParcel
            // writes id and name from non-null properties.
            val id = parcel.readString()!!
            val name = parcel.readString()!!
            val numberOfChoices = parcel.readInt()
            val quantity = parcel.readInt()
            val isAutoSelected = parcel.readInt() != 0
            val hasError = parcel.readInt() != 0
            // For example, a group written with two variations reads 2 here, and the loop below
            // passes the same parcel to the variation creator twice, each call consuming one
            // variation's fields.
            val dealsCount = parcel.readInt()
            val deals = ArrayList<DisplayItemSelectorDealVariation>(dealsCount)
            repeat(dealsCount) {
                deals.add(DisplayItemSelectorDealVariation.CREATOR.createFromParcel(parcel))
            }
            return DisplayItemSelectorDealGroup(
                id,
                name,
                numberOfChoices,
                quantity,
                isAutoSelected,
                hasError,
                deals
            )
        }

        override fun newArray(size: Int): Array<DisplayItemSelectorDealGroup?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DisplayItemSelectorDealGroup> = DealGroupCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            writeString(name)
            writeInt(numberOfChoices)
            writeInt(quantity)
            // Booleans are written as 1 or 0, and the creator treats any nonzero int as true.
            writeInt(if (isAutoSelected) 1 else 0)
            writeInt(if (hasError) 1 else 0)
            writeInt(variations.size)
            variations.forEach { deal ->
                deal.writeToParcel(out, flags)
            }
        }
    }
}
