/*
 * Failure kinds that a VerifyAgeUiState can hold in its error field.
 */
package app.ageverification2

internal enum class VerificationFailure {
    GeneralError,
    LimitExceeded,
    InappropriateAge,
}
