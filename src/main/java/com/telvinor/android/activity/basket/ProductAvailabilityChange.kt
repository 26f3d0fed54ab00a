/*
 * Carries a product name across Android Parcel boundaries as a single written string.
 */
package com.telvinor.android.activity.basket

import android.os.Parcel
import android.os.Parcelable

data class ProductAvailabilityChange(val productName: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductAvailabilityChange> {
        override fun createFromParcel(parcel: Parcel): ProductAvailabilityChange {
            // The !! throws if the parcel yields a null string in place of the name.
            return ProductAvailabilityChange(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ProductAvailabilityChange?> {
            return arrayOfNulls(size)
        }
    }

}
