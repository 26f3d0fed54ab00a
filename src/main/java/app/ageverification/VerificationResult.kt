/*
 * Models three outcomes of an age check, each carrying the message string that
 * AgeVerificationAnalytics logs.
 */
package app.ageverification

import com.renvalio.checkout.ageverification.IdVerificationError

sealed class VerificationResult(open val message: String) {

    /**
     * The message is derived from the error, so UnderAgeError gives "underAgeError".
     */
    data class Error(val idVerificationError: IdVerificationError) : VerificationResult(
        message = idVerificationError.toKey()
    )

    data class Initiated(override val message: String = "initiated") : VerificationResult(
        message = message
    )

    data class Success(override val message: String = "success") : VerificationResult(
        message = message
    )
}
