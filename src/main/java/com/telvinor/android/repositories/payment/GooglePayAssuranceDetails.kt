package com.telvinor.android.repositories.payment

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * This class performs the following:
 *
 * 1. Stores assurance details returned by Google Pay
 *
 * Allows other applications to reconstruct this object when passing it across process boundaries.
 *
 * To write our object to a parcel, call [writeToParcel].
 *
 * @param accountVerified the account was verified
 * @param cardHolderAuthenticated the cardholder was authenticated
 */
data class GooglePayAssuranceDetails(val accountVerified: Boolean, val cardHolderAuthenticated: Boolean) :
    Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GooglePayAssuranceDetails> {
            // Any non-zero Int reads as true, so only 0 decodes to false.
            override fun createFromParcel(parcel: Parcel) = GooglePayAssuranceDetails(
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<GooglePayAssuranceDetails?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    /**
     * Each Boolean is written as an Int, 1 or 0, in this fixed order; createFromParcel reads them
     * back in the same order, so any change must touch both.
     */
    override fun writeToParcel(parcel: Parcel, notUsed: Int) = with(parcel) {
        writeInt(if (accountVerified) 1 else 0)
        writeInt(if (cardHolderAuthenticated) 1 else 0)
    }
}
