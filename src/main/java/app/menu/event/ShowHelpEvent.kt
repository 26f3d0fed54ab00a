/*
 * A singleton menu event carrying no data, identified only by its type.
 */
package app.menu.event

object ShowHelpEvent : MenuEvent()
