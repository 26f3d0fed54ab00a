/*
 * A plain singleton screen event with no data, so it has identity equality and the default
 * toString.
 */
package app.menu.event

object ClearBasketEvent4 : ScreenEvent()
