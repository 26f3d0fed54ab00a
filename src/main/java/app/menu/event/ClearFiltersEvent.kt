/*
 * A singleton menu event with no payload, whose one instance is reused wherever it is referenced.
 */
package app.menu.event

object ClearFiltersEvent : MenuEvent()
