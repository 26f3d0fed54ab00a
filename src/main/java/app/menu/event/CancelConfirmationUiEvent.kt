/*
 * A singleton UI event with no data; being a data object, it gets value equality and a readable
 * toString.
 */
package app.menu.event

data object CancelConfirmationUiEvent : EventMarker
