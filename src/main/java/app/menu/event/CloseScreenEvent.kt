/*
 * Singleton screen event with no fields; matched by identity, not by value.
 */
package app.menu.event

object CloseScreenEvent : ScreenEvent()
