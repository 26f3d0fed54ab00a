/*
 * Declares a data object EventMarker with no payload, whose toString prints just its name.
 */
package app.menu.event

internal data object DismissErrorUiEvent : EventMarker
