package app.menu.event

/**
 * A participant of a group order completes their own order from the group basket.
 */
data object CompleteOrderEvent : MenuEvent()
