package validation

import android.os.Bundle
import app.format.StringUtils2
import com.renvalio.authorization.ui.fragments.forgotpassword.ForgotPasswordFragment

class ResetPasswordEmailSentBundleValidator {

    /**
     * Reads the email the forgot-password screen puts in the arguments; a missing or blank email
     * throws IllegalArgumentException.
     */
    fun validate(arguments: Bundle?): String {
        val email = arguments?.getString(ForgotPasswordFragment.INTENT_EXTRA_EMAIL)
        if (StringUtils2.isBlank(email)) {
            throw IllegalArgumentException("This information is required. Should never instantiate fragment without a valid email")
        }
        return email!!
    }
}
