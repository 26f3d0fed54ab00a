package app.menu.event

/**
 * Asks for the group-order error screen of the given kind.
 */
data class ShowGroupOrderErrorEvent(val errorType: GroupOrderErrorType) : EventMarker
