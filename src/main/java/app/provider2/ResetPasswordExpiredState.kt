package app.provider2

/**
 * What the expired-reset-link screen shows: the invalid-link message, the error with a retry, or
 * progress while the token is checked.
 */
sealed class ResetPasswordExpiredState {
    object InvalidLink : ResetPasswordExpiredState()
    object Error : ResetPasswordExpiredState()
    object Progress : ResetPasswordExpiredState()
}
