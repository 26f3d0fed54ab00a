/*
 * Field-less singleton screen event; handlers match it by identity, not value.
 */
package app.menu.event

object ShowMenuEvent : ScreenEvent()
