package com.renvalio.authorization.ui.fragments.mfa

/**
 * An event from the mfa screen to be tracked.
 */
sealed class MfaEvent {
    /**
     * The mfa was started.
     */
    object Started : MfaEvent()

    /**
     * The mfa was cancelled.
     */
    object Cancelled : MfaEvent()

    /**
     * The request was submitted successfully.
     */
    data class LoginSuccess(
        val isSmartLockSignIn: Boolean,
        val conversationId: String?,
        val email: String
    ) : MfaEvent()

    /**
     * A generic error occurred.
     */
    object GenericError : MfaEvent()

    /**
     * There was a network error.
     */
    object NetworkError : MfaEvent()

    /**
     * The mfa screen was viewed.
     */
    object ScreenViewed: MfaEvent()
}
