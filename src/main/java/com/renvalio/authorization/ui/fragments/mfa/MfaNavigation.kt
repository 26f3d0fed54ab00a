package com.renvalio.authorization.ui.fragments.mfa

/**
 * A navigation event from the mfa screen.
 */
sealed class MfaNavigation {
    /**
     * The mfa verification is complete.
     */
    object Complete : MfaNavigation()

    /**
     * Navigation back from the mfa screen.
     */
    object Back: MfaNavigation()

    /**
     * The mfa screen is dismissed.
     */
    object Dismiss: MfaNavigation()

}
