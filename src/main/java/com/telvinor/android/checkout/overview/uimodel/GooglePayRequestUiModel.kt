/*
 * Carries a payment token and two verification flags between Android components, with `Parcelable`
 * implemented by hand. `writeToParcel` and `createFromParcel` must keep the same field order: the
 * token string first, then each flag as an int.
 */
package com.telvinor.android.checkout.overview.uimodel

import android.os.Parcel
import android.os.Parcelable

data class GooglePayRequestUiModel(
    val token: String,
    val accountVerified: Boolean,
    val cardHolderAuthenticated: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        // Booleans are written as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (accountVerified) 1 else 0)
        parcel.writeInt(if (cardHolderAuthenticated) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GooglePayRequestUiModel> {
        override fun createFromParcel(parcel: Parcel): GooglePayRequestUiModel {
            return GooglePayRequestUiModel(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GooglePayRequestUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
