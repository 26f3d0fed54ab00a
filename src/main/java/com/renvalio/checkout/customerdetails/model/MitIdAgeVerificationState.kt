/*
 * Holds whether the MitID age check feature is on and the current verification status, and writes
 * both to a Parcel by hand. The flag is written as an int (1 or 0), followed by the status, whose
 * two sealed subtypes use Parcelize-generated code. createFromParcel reads the values in that
 * order and fails on a null status.
 */
package com.renvalio.checkout.customerdetails.model

import android.os.Parcel
import android.os.Parcelable
import com.renvalio.checkout.ageverification.AgeVerificationError
import kotlinx.parcelize.Parcelize

data class MitIdAgeVerificationState(
    val isFeatureEnabled: Boolean = false,
    val verificationStatus: VerificationStatus = VerificationStatus.VerificationRequired()
) : Parcelable {

    sealed interface VerificationStatus : Parcelable {
        @Parcelize
        data object Verified : VerificationStatus, Parcelable

        @Parcelize
        data class VerificationRequired(
            val error: AgeVerificationError? = null
        ) : VerificationStatus, Parcelable
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isFeatureEnabled) 1 else 0)
        // The status is written after the flag so the creator can read the int first.
        // writeParcelable records the status's own class, which lets readParcelable rebuild either
        // Verified or VerificationRequired.
        dest.writeParcelable(verificationStatus, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MitIdAgeVerificationState> = MitIdAgeVerificationStateCreator()
    }

    class MitIdAgeVerificationStateCreator : Parcelable.Creator<MitIdAgeVerificationState> {
        override fun createFromParcel(parcel: Parcel): MitIdAgeVerificationState {
            return MitIdAgeVerificationState(
                isFeatureEnabled = parcel.readInt() != 0,
                verificationStatus = parcel.readParcelable<VerificationStatus>(MitIdAgeVerificationState::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<MitIdAgeVerificationState?> {
            return arrayOfNulls(size)
        }
    }
}
