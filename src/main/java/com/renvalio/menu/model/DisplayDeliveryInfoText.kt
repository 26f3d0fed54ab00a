/*
 * Holds four preformatted strings: the delivery fee, the minimum order and a label for each. They
 * are parcelled in declaration order and read back in that same order.
 */
package com.renvalio.menu.model

import android.os.Parcel
import android.os.Parcelable

data class DisplayDeliveryInfoText(
    val deliveryFee: String,
    val deliveryFeeLabel: String,
    val minimumOrder: String,
    val minimumOrderLabel: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(deliveryFee)
        writeString(deliveryFeeLabel)
        writeString(minimumOrder)
        writeString(minimumOrderLabel)
    }

    class ParcelCreator : Parcelable.Creator<DisplayDeliveryInfoText> {

        override fun createFromParcel(parcel: Parcel): DisplayDeliveryInfoText {
            // Every readString is forced non-null, so a parcel with a null in any of the four
            // slots throws NullPointerException instead of building a partial object.
            return DisplayDeliveryInfoText(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DisplayDeliveryInfoText?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayDeliveryInfoText> = ParcelCreator()
    }
}
