/*
 * A data-less singleton UI marker event; as a data object, it prints its name.
 */
package app.menu.event

data object CheckoutUiEvent : EventMarker
