/*
 * Carries one tip choice between Android components as a Parcelable: the amount, the label shown
 * for it, and flags saying what kind of update it is. writeToParcel and the nested creator must
 * keep the same field order, because a Parcel is read back by position.
 */
package com.renvalio.checkout.customerdetails.model

import android.os.Parcel
import android.os.Parcelable

data class TipUpdateDetails constructor(
    val tipAmount: Double = 0.0,
    val tipAmountLabel: String,
    val hasCurrencySymbol: Boolean,
    val isCustomTipAmount: Boolean = false,
    val isChipLabelsUpdate: Boolean = false,
    val isSuggestionChipLabelsUpdate: Boolean = false,
    // Not written to the parcel; a restored instance gets the default
    val clearCustomTip: (() -> Unit)? = {}
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeDouble(tipAmount)
            writeString(tipAmountLabel)
            // Booleans are written as ints, 1 for true and 0 for false; the creator reads any
            // non-zero value as true.
            writeInt(if (hasCurrencySymbol) 1 else 0)
            writeInt(if (isCustomTipAmount) 1 else 0)
            writeInt(if (isChipLabelsUpdate) 1 else 0)
            writeInt(if (isSuggestionChipLabelsUpdate) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    class TipUpdateDetailsCreator : Parcelable.Creator<TipUpdateDetails> {
        /**
         * Fields are read in the order writeToParcel wrote them. The label was written from a
         * non-null String, so the assertion on readString holds for parcels made by this class.
         */
        override fun createFromParcel(parcel: Parcel): TipUpdateDetails = TipUpdateDetails(
            tipAmount = parcel.readDouble(),
            tipAmountLabel = parcel.readString()!!,
            hasCurrencySymbol = parcel.readInt() != 0,
            isCustomTipAmount = parcel.readInt() != 0,
            isChipLabelsUpdate = parcel.readInt() != 0,
            isSuggestionChipLabelsUpdate = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<TipUpdateDetails?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TipUpdateDetails> = TipUpdateDetailsCreator()
    }
}
