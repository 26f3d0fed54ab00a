/*
 * Declared as a data object, so toString prints its name, unlike the plain objects beside it.
 */
package app.menu.event

data object ConsentAcceptedMenuEvent : MenuEvent()
