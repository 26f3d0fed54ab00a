/*
 * Declares a payload-free data object that is a subtype of the sealed NavigationEvent.
 */
package app.menu.event

internal data object GoToConsentDialogEvent : NavigationEvent()
