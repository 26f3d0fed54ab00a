package app.menu.event

/**
 * Navigation event of the group order screens.
 */
interface GroupOrderEvent
