/*
 * Holds one priced variation of a display item along with its deal variations, and flattens it
 * into a Parcel as id, name, price, a count, then each deal variation's own parcel data. The
 * creator reads those fields back in the identical order and hands each nested record to
 * DisplayItemDealVariation.CREATOR.
 */
package com.renvalio.menu.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class DisplayItemVariation(
    val id: String,
    val name: String,
    val price: Double,
    val dealVariations: List<DisplayItemDealVariation>
) : Parcelable {
    class DisplayItemVariationCreator : Parcelable.Creator<DisplayItemVariation> {
        override fun createFromParcel(parcel: Parcel): DisplayItemVariation =
            DisplayItemVariation(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                price = parcel.readDouble(),
                dealVariations = parcel.readInt().let { count ->
                    ArrayList<DisplayItemDealVariation>(count).also { list ->
                        repeat(count) {
                            list += DisplayItemDealVariation.CREATOR.createFromParcel(parcel)
                        }
                    }
                }
            )

        override fun newArray(size: Int): Array<DisplayItemVariation?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeDouble(price)
        parcel.writeInt(dealVariations.size)
        dealVariations.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = DisplayItemVariationCreator()
    }
}
