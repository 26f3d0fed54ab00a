/*
 * Password reset outcome: succeeded, failed, cancelled, or still pending, as singletons.
 */
package app.provider2

sealed class ResetPasswordState {
    object Success : ResetPasswordState()
    object Failure : ResetPasswordState()
    object Cancelled : ResetPasswordState()
    object Pending : ResetPasswordState()
}
