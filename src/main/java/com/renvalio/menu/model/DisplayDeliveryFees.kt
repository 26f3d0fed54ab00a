/*
 * Holds a delivery fee summary made of a minimum order value, a list of fee amounts, fee bands and
 * two flags. These are written to a Parcel in order and read back in the same order. Both lists
 * are size-prefixed. The bands are written inline, so they are read through
 * DisplayDeliveryFeeBand.CREATOR with no class tag.
 */
package com.renvalio.menu.model

import android.os.Parcel
import android.os.Parcelable

data class DisplayDeliveryFees(
    val minimumOrderValue: Double,
    val fees: List<Double>,
    val bands: List<DisplayDeliveryFeeBand>,
    val isDeliveryBenefit: Boolean,
    val isMovHigherThanBenefitMov: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeDouble(minimumOrderValue)

        writeInt(fees.size)
        // Each fee is written as a raw double after the count. For example, fees [1.99, 2.49]
        // write 2, then 1.99, then 2.49.
        fees.forEach(this::writeDouble)

        writeInt(bands.size)
        bands.forEach { it.writeToParcel(this, flags) }

        // Both flags go out as int 1 or 0, and the reader turns any nonzero value into true.
        writeInt(if (isDeliveryBenefit) 1 else 0)
        writeInt(if (isMovHigherThanBenefitMov) 1 else 0)
    }

    class ParcelCreator : Parcelable.Creator<DisplayDeliveryFees> {

        override fun createFromParcel(parcel: Parcel): DisplayDeliveryFees {
            return DisplayDeliveryFees(
                parcel.readDouble(), parcel.readInt().let { size ->
                    ArrayList<Double>(size).apply {
                        repeat(size) { _ ->
                            add(parcel.readDouble())
                        }
                    }
                }, parcel.readInt().let { size ->
                    ArrayList<DisplayDeliveryFeeBand>(size).apply {
                        repeat(size) { _ ->
                            add(DisplayDeliveryFeeBand.CREATOR.createFromParcel(parcel))
                        }
                    }
                }, parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DisplayDeliveryFees?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayDeliveryFees> = ParcelCreator()
    }
}
