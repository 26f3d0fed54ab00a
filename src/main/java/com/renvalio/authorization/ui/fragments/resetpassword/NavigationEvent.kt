package com.renvalio.authorization.ui.fragments.resetpassword

/** Where the reset-password screen goes once a password change has an outcome. */
sealed class NavigationEvent {
    object ResetSucceeded : NavigationEvent()
    object TokenExpired : NavigationEvent()
}
