package app.menu.event

/**
 * The basket cannot go to checkout yet and the user stays on the menu to carry on ordering.
 */
object ResumeEvent : BasketItemEvent()
