/*
 * A single shared error value that can go through a Parcel, where reading it back returns this
 * same object rather than a new one.
 */
package com.renvalio.menu.model

import android.os.Parcel
import android.os.Parcelable

data object ConflictingBasket : Parcelable, ValviVanError {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int = 0

    @JvmField
    val CREATOR: Parcelable.Creator<ConflictingBasket> = object : Parcelable.Creator<ConflictingBasket> {

        override fun createFromParcel(source: Parcel): ConflictingBasket {
            // Consumes the one int written by writeToParcel so data after it in the parcel stays
            // aligned.
            source.readInt()
            return ConflictingBasket
        }

        override fun newArray(size: Int): Array<ConflictingBasket?> = arrayOfNulls(size)
    }
}
