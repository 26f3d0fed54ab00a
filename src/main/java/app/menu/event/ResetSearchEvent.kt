/*
 * A data-less singleton menu event; only its type sets it apart from the other menu events.
 */
package app.menu.event

object ResetSearchEvent : MenuEvent()
