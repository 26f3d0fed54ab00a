/*
 * Tracks whether ID verification is required, whether it succeeded and an optional error code, and
 * converts these fields to and from a Parcel by hand in one fixed order.
 */
package com.renvalio.checkout.customerdetails.model

import android.os.Parcel
import android.os.Parcelable

data class IdVerificationState(
    val isIdVerificationRequired: Boolean = false,
    val isIdVerified: Boolean = false,
    val errorCode: Int? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isIdVerificationRequired) 1 else 0)
        parcel.writeInt(if (isIdVerified) 1 else 0)
        // A leading 0/1 flag tells whether an error code follows
        if (errorCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errorCode)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdVerificationState> = IdVerificationStateCreator()
    }

    class IdVerificationStateCreator : Parcelable.Creator<IdVerificationState> {
        override fun createFromParcel(parcel: Parcel): IdVerificationState {
            // The third int is the presence flag, and a fourth int is read as the code only when
            // that flag is non-zero. For example, an errorCode of 5 is written as 1 then 5, while
            // null writes only 0.
            return IdVerificationState(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<IdVerificationState?> {
            return arrayOfNulls(size)
        }
    }
}
