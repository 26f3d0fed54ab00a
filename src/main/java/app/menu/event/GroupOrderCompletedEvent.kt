/*
 * A singleton menu event with no payload, declared as a data object so it prints readably.
 */
package app.menu.event

data object GroupOrderCompletedEvent : MenuEvent()
