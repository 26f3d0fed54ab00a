package app.menu.event

/**
 * The group order is complete: its screens close.
 */
object OrderCompletedNavigation : GroupOrderEvent
