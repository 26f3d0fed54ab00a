/*
 * A singleton menu event with no data, matched by its type alone.
 */
package app.menu.event

object OpenSearchEvent : MenuEvent()
