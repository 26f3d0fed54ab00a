/*
 * Pairs a delivery fee with the minimum amount it applies to, and parcels the pair as two doubles.
 */
package com.renvalio.menu.model

import android.os.Parcel
import android.os.Parcelable

data class DisplayDeliveryFeeBand(
    val fee: Double,
    val minimumAmount: Double
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeDouble(fee)
        writeDouble(minimumAmount)
    }

    class ParcelCreator : Parcelable.Creator<DisplayDeliveryFeeBand> {

        override fun createFromParcel(parcel: Parcel): DisplayDeliveryFeeBand {
            // Kotlin evaluates arguments left to right, so the first double becomes fee and the
            // second becomes minimumAmount, matching the write order.
            return DisplayDeliveryFeeBand(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<DisplayDeliveryFeeBand?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayDeliveryFeeBand> = ParcelCreator()
    }
}
