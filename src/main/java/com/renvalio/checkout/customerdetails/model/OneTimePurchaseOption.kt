/*
 * Holds a selectable purchase option's membership, state, price, duration, brand and optional
 * warning, and moves it through an Android Parcel. writeToParcel and the private constructor must
 * keep the same field order.
 */
package com.renvalio.checkout.customerdetails.model

import android.os.Parcel
import android.os.Parcelable
import com.renvalio.utilities.text.TextResource

data class OneTimePurchaseOption(
    val membershipId: String,
    val isEnabled: Boolean,
    val isSelected: Boolean,
    val price: Double,
    val duration: Int,
    val brand: TextResource,
    val warningText: String?
) : Parcelable {

    /**
     * All strings except warningText are forced non-null with !!. The nullable warning is read
     * with no check.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readParcelable<TextResource>(OneTimePurchaseOption::class.java.classLoader)!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(membershipId)
        // Flags are written as 1 or 0, and any non-zero value reads back as true.
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeDouble(price)
        parcel.writeInt(duration)
        parcel.writeParcelable(brand, flags)
        // A null warning writes a null marker that readString returns as null.
        parcel.writeString(warningText)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OneTimePurchaseOption> {
            override fun createFromParcel(parcel: Parcel) = OneTimePurchaseOption(parcel)

            override fun newArray(size: Int): Array<OneTimePurchaseOption?> = arrayOfNulls(size)
        }
    }
}
