/*
 * Declares a payload-free singleton MenuEvent, so every refresh signal is the same instance.
 */
package app.menu.event

internal object RefreshEvent2 : MenuEvent()
