/*
 * A payload-free singleton menu event; as a plain object, it has exactly one instance.
 */
package app.menu.event

object CloseMenuEvent : MenuEvent()
