package validation

import android.os.Bundle
import app.format.StringUtils2
import com.renvalio.authorization.ui.fragments.mfa.help.MfaHelpRequiredExtra

class MfaHelpBundleValidator {

    /**
     * Reads the extra the MFA screen puts in the arguments: a missing bundle or extra throws
     * NullPointerException, a blank target IllegalArgumentException.
     */
    fun validate(arguments: Bundle?): MfaHelpRequiredExtra {
        val mfaHelpRequiredExtra = arguments?.getParcelable<MfaHelpRequiredExtra>("MFA_HELP_REQUIRED_EXTRA")
            ?: throw NullPointerException("This information is required. Should never instantiate fragment without a non null object.")
        if (StringUtils2.isBlank(mfaHelpRequiredExtra.mfaTarget)) {
            throw IllegalArgumentException("This information is required. Should never instantiate fragment without a valid target")
        }
        return mfaHelpRequiredExtra
    }
}
