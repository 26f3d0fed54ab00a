/*
 * A singleton UI event with no payload; as a data object, it prints its own name.
 */
package app.menu.event

data object CancelOrderUiEvent : EventMarker
