/*
 * Singleton screen event with no data, matched by identity wherever handled.
 */
package app.menu.event

object BackToMenuEvent : ScreenEvent()
