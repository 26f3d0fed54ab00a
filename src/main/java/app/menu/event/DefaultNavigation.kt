package app.menu.event

/**
 * The group-order screen's default way on, as its view model decides it.
 */
object DefaultNavigation : GroupOrderEvent
