/*
 * Carries the credentials and challenge page of a login or account-creation attempt from one
 * screen to another as a Parcelable. writeToParcel writes five strings in a fixed order, and
 * CREATOR reads them back in that same order, so a field added to one must be added to the other
 * at the same position.
 */
package com.renvalio.authorization.ui.common

import android.os.Parcel
import android.os.Parcelable
import app.provider2.ChallengeReason

data class ChallengeRequiredExtra(val email: String,
                                  val password: String,
                                  val name: String = "",
                                  val challengeReason: ChallengeReason,
                                  val challengeHtml: String) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        out.writeString(password)
        out.writeString(name)
        // The reason travels as its enum constant name; valueOf on the reading side throws if that
        // name no longer matches a ChallengeReason constant.
        out.writeString(challengeReason.name)
        out.writeString(challengeHtml)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeRequiredExtra> = object : Parcelable.Creator<ChallengeRequiredExtra> {
            override fun createFromParcel(parcel: Parcel): ChallengeRequiredExtra {
                val email = parcel.readString()
                val password = parcel.readString()
                val name = parcel.readString()
                val challengeReason = ChallengeReason.valueOf(parcel.readString()!!)
                val challengeHtml = parcel.readString()
                // Each !! throws NullPointerException if the parcel held a null string at that
                // position.
                return ChallengeRequiredExtra(email!!, password!!, name!!, challengeReason, challengeHtml!!)
            }

            override fun newArray(size: Int): Array<out ChallengeRequiredExtra?> {
                return arrayOfNulls<ChallengeRequiredExtra>(size)
            }
        }
    }
}
