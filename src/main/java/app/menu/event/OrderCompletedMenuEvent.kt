package app.menu.event

/**
 * The group order was completed from the group order screen.
 */
object OrderCompletedMenuEvent : MenuEvent()
