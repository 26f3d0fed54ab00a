/*
 * Field-less singleton screen event; a reload carries no parameters at all.
 */
package app.menu.event

object ReloadMenuEvent : ScreenEvent()
