/*
 * A payload-free singleton menu event whose single instance is shared by every reference.
 */
package app.menu.event

object OpenMenuEvent : MenuEvent()
