/*
 * Declares a payload-free singleton MenuEvent, so every close signal is the same shared instance.
 */
package app.menu.event

internal object CloseEvent : MenuEvent()
