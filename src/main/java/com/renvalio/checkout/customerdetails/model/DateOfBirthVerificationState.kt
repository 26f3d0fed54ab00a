package com.renvalio.checkout.customerdetails.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Provides the visibility state of the Date of birth section
 *
 * @param isDateOfBirthVerificationEnabled - A Boolean representing whether date of birth verification is enabled
 * @param isDateOfBirthVerificationRequired - A Boolean representing whether date of birth verification is required
 * @param isDateOfBirthVerificationRequiredByApi - A Boolean representing whether date of birth is required by the API
 *
 */
public data class DateOfBirthVerificationState(
    val isDateOfBirthVerificationEnabled: Boolean = false,
    val isDateOfBirthVerificationRequired: Boolean = false,
    val isDateOfBirthVerificationRequiredByApi: Boolean = false
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor, so the contents carry no special
     * marshalling flags.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // Booleans are written as ints, 1 for true and 0 for false. The three writes must stay in
        // the same order as the reads in createFromParcel.
        writeInt(if (isDateOfBirthVerificationEnabled) 1 else 0)
        writeInt(if (isDateOfBirthVerificationRequired) 1 else 0)
        writeInt(if (isDateOfBirthVerificationRequiredByApi) 1 else 0)
    }

    internal object DateOfBirthVerificationStateCreator : Parcelable.Creator<DateOfBirthVerificationState> {
        override fun createFromParcel(parcel: Parcel): DateOfBirthVerificationState {
            return DateOfBirthVerificationState(
                isDateOfBirthVerificationEnabled = parcel.readInt() != 0,
                isDateOfBirthVerificationRequired = parcel.readInt() != 0,
                isDateOfBirthVerificationRequiredByApi = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DateOfBirthVerificationState?> {
            return arrayOfNulls(size)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<DateOfBirthVerificationState> = DateOfBirthVerificationStateCreator
    }
}
