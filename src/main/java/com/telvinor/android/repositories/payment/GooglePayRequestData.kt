package com.telvinor.android.repositories.payment

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * This class performs the following:
 *
 * 1. Stores a token returned by Google Pay and the corresponding assurance details
 *
 * Allows other applications to reconstruct this object when passing it across process boundaries.
 *
 * To write our object to a parcel, call [writeToParcel].
 *
 * @param token the token created by Google Pay
 * @param assuranceDetails the assurance details of the request
 */
data class GooglePayRequestData(val token: String, val assuranceDetails: GooglePayAssuranceDetails) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GooglePayRequestData> {
            override fun createFromParcel(parcel: Parcel) = GooglePayRequestData(
                parcel.readString()!!,
                GooglePayAssuranceDetails.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<GooglePayRequestData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    /**
     * The token goes first and the assurance details are nested right after it in the same parcel,
     * which is the order createFromParcel expects.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(token)
        assuranceDetails.writeToParcel(out, 0)
    }
}
