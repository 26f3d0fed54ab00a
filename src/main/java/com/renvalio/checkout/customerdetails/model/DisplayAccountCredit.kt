/*
 * Carries account-credit display state across an Android Parcel: whether credit exists, whether it
 * is applied, the balance, formatted text, icon URL, title and a toggled-off flag. writeToParcel
 * and createFromParcel share one fixed order of seven values, so adding or moving a field means
 * changing both in step.
 */
package com.renvalio.checkout.customerdetails.model

import android.os.Parcel
import android.os.Parcelable

data class DisplayAccountCredit(
    val hasAccountCredit: Boolean = false,
    val accountCreditApplied: Boolean = false,
    val accountCreditBalance: Double = 0.0,
    val accountCreditFormatted: String = "",
    val accountCreditIconUrl: String = "",
    val accountCreditTitleText: String = "",
    val isAccountCreditToggledOff: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans travel as ints, 1 for true and 0 for false; reading treats any non-zero value
        // as true.
        parcel.writeInt(if (hasAccountCredit) 1 else 0)
        parcel.writeInt(if (accountCreditApplied) 1 else 0)
        parcel.writeDouble(accountCreditBalance)
        parcel.writeString(accountCreditFormatted)
        parcel.writeString(accountCreditIconUrl)
        parcel.writeString(accountCreditTitleText)
        parcel.writeInt(if (isAccountCreditToggledOff) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DisplayAccountCredit> {
        override fun createFromParcel(parcel: Parcel): DisplayAccountCredit {
            return DisplayAccountCredit(
                hasAccountCredit = parcel.readInt() != 0,
                accountCreditApplied = parcel.readInt() != 0,
                accountCreditBalance = parcel.readDouble(),
                accountCreditFormatted = parcel.readString()!!,
                accountCreditIconUrl = parcel.readString()!!,
                accountCreditTitleText = parcel.readString()!!,
                isAccountCreditToggledOff = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DisplayAccountCredit?> = arrayOfNulls(size)
    }
}
