/*
 * Declares a data object with no supertype, so it is neither a MenuEvent nor an EventMarker.
 */
package app.menu.event

data object UpdateAllowSetEvent
