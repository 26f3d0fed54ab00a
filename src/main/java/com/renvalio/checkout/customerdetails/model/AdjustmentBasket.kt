/*
 * Holds one named, typed adjustment with a description and amount, and moves it through an Android
 * Parcel by hand. The secondary constructor reads the four values in the order writeToParcel
 * writes them, and the CREATOR companion passes each parcel to that constructor.
 */
package com.renvalio.checkout.customerdetails.model

import android.os.Parcel
import android.os.Parcelable

data class AdjustmentBasket(
    val name: String,
    val type: String,
    val description: String,
    val amount: Double
) : Parcelable {

    /**
     * Throws a NullPointerException if any of the three strings comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(description)
        parcel.writeDouble(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdjustmentBasket> {
        override fun createFromParcel(parcel: Parcel): AdjustmentBasket {
            return AdjustmentBasket(parcel)
        }

        override fun newArray(size: Int): Array<AdjustmentBasket?> {
            return arrayOfNulls(size)
        }
    }
}
