/*
 * Reads the MfaRequiredExtra parcelable from fragment arguments under the key
 * "MFA_REQUIRED_EXTRA". It rejects the object unless its token, target, username and password are
 * all non-blank.
 */
package app.mfa

import android.os.Bundle
import app.format.StringUtils2
import com.renvalio.authorization.ui.fragments.mfa.MfaRequiredExtra

class MfaRequiredExtraParser {

    fun extractMfaRequiredExtra(arguments: Bundle?): MfaRequiredExtra {
        // A null Bundle and a missing key both give null here, and both end in the
        // NullPointerException below.
        val mfaRequiredExtra = arguments?.getParcelable<MfaRequiredExtra>("MFA_REQUIRED_EXTRA")

        // The checks run in a fixed order and stop at the first failure, so only one bad field is
        // reported. Blankness is decided by StringUtils2.isBlank.
        if (mfaRequiredExtra == null) {
            throw NullPointerException("This information is required. Should never instantiate fragment without a non null object.")
        } else if (StringUtils2.isBlank(mfaRequiredExtra.mfaToken)) {
            throw IllegalArgumentException("This information is required. Should never instantiate fragment without a valid mfaToken")
        } else if (StringUtils2.isBlank(mfaRequiredExtra.mfaTarget)) {
            throw IllegalArgumentException("This information is required. Should never instantiate fragment without a valid mfaTarget")
        } else if (StringUtils2.isBlank(mfaRequiredExtra.username)) {
            throw IllegalArgumentException("This information is required. Should never instantiate fragment without a valid username")
        } else if (StringUtils2.isBlank(mfaRequiredExtra.password)) {
            throw IllegalArgumentException("This information is required. Should never instantiate fragment without a valid password")
        }

        // Reached only when all four fields passed the blank checks.
        return mfaRequiredExtra
    }
}
