/*
 * Holds a basket total, an optional selected cash amount and an exact-value flag, and writes them
 * to a Parcel as a fixed sequence that the creator reads back in the same order.
 */
package com.renvalio.payments.paymentproviders.model

import android.os.Parcel
import android.os.Parcelable

data class CashComposition constructor(
    val basketTotal: Double = 0.0,
    val selectedAmount: Double? = null,
    val isExactValue: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(basketTotal)
        // A nullable Double has no direct parcel form, so a 0/1 marker is written first and the
        // amount follows only after 1; for example, null writes just 0, while 20.0 writes 1 then
        // 20.0.
        if (selectedAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(selectedAmount)
        }
        // The flag is stored as int 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (isExactValue) 1 else 0)
    }

    class CashCompositionCreator : Parcelable.Creator<CashComposition> {
        override fun createFromParcel(parcel: Parcel): CashComposition = CashComposition(
            basketTotal = parcel.readDouble(),
            selectedAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
            isExactValue = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<CashComposition?> = arrayOfNulls(size)

    }

    override fun toString(): String = "CashComposition(" +
        "basketTotal=$basketTotal, " +
        "selectedAmount=$selectedAmount, " +
        "isExactValue=$isExactValue)"

    companion object CREATOR : Parcelable.Creator<CashComposition> by CashCompositionCreator()
}
