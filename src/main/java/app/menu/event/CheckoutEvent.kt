package app.menu.event

/**
 * The user asked to go to checkout from the basket.
 */
object CheckoutEvent : MenuEvent()
