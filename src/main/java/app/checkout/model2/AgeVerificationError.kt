package app.checkout.model2

/** Age verification issues reported by checkout. */
sealed class AgeVerificationError : CustomerDetailsError() {
    object DateOfBirthRequired : AgeVerificationError()
    object AgeVerificationFailed : AgeVerificationError()
}
