/*
 * Sealed set of reset-password actions: proceeding or dismissing the screen.
 */
package com.renvalio.authorization.ui.fragments.resetpassword

sealed class ResetPasswordAction {
    object Proceed : ResetPasswordAction()
    object Dismiss : ResetPasswordAction()
}
