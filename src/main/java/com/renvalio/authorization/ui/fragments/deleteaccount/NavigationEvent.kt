/*
 * One-shot screen actions, either an error message or navigation to confirmation.
 */
package com.renvalio.authorization.ui.fragments.deleteaccount

sealed class NavigationEvent {
    object ShowError : NavigationEvent()
    object NavigateToConfirmation : NavigationEvent()
}
