/*
 * Single navigation event, carrying an email that may be null.
 */
package com.renvalio.authorization.ui.fragments.resetpasswordexpired

sealed class ResetPasswordExpiredEvent {
    data class NavigateToResetPassword(val email: String?) : ResetPasswordExpiredEvent()
}
