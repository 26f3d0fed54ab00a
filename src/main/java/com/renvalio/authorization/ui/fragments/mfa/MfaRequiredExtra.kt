/*
 * Carries the MFA token, target, credentials and two flags to the MFA screen as a Parcelable,
 * writing and reading its six fields in one fixed order.
 */
package com.renvalio.authorization.ui.fragments.mfa

import android.os.Parcel
import android.os.Parcelable

data class MfaRequiredExtra(
    val mfaToken: String,
    val mfaTarget: String,
    val username: String,
    val password: String,
    val isOptedInToMarketing: Boolean = false,
    val isSmartLockLoginAttempt: Boolean = false,
) : Parcelable {

    /**
     * This order must match createFromParcel exactly, because the fields are read back by
     * position. Booleans are stored as ints, 1 for true and 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mfaToken)
        parcel.writeString(mfaTarget)
        parcel.writeString(username)
        parcel.writeString(password)
        parcel.writeInt(if (isOptedInToMarketing) 1 else 0)
        parcel.writeInt(if (isSmartLockLoginAttempt) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MfaRequiredExtra> {
        override fun createFromParcel(parcel: Parcel): MfaRequiredExtra {
            return MfaRequiredExtra(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MfaRequiredExtra?> {
            return arrayOfNulls(size)
        }
    }
}
