package app.menu.event

/**
 * A UI event of the group-order basket sheets, handed to the view model's dispatchUiEvent.
 */
interface EventMarker
