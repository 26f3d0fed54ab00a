package app.ageverification

/** What one age verification analytics event reports. */
data class VerificationParameter(val verificationResult: VerificationResult)
