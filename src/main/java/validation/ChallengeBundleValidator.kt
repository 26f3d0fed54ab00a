package validation

import android.os.Bundle
import app.format.StringUtils2
import com.renvalio.authorization.ui.common.ChallengeRequiredExtra

class ChallengeBundleValidator {

    /**
     * Reads the challenge extra the login and create-account screens put in the arguments and fails
     * fast rather than returning a partial object: a missing bundle or extra throws
     * NullPointerException, a blank email, password or challenge page IllegalArgumentException.
     */
    fun validate(arguments: Bundle?): ChallengeRequiredExtra {
        val challengeRequiredExtra = arguments?.getParcelable<ChallengeRequiredExtra>("CHALLENGE_REQUIRED_EXTRA")

        if (challengeRequiredExtra == null) {
            throw NullPointerException("This information is required. Should never instantiate fragment without a non null object.")
        } else if (StringUtils2.isBlank(challengeRequiredExtra.email)) {
            throw IllegalArgumentException("This information is required. Should never instantiate fragment without a valid email")
        } else if (StringUtils2.isBlank(challengeRequiredExtra.password)) {
            throw IllegalArgumentException("This information is required. Should never instantiate fragment without a valid password")
        } else if (StringUtils2.isBlank(challengeRequiredExtra.challengeHtml)) {
            throw IllegalArgumentException("This information is required. Should never instantiate fragment without a valid challenge")
        }

        return challengeRequiredExtra
    }
}
