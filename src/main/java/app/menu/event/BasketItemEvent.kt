package app.menu.event

/**
 * Basket event shown to the user as a snack bar.
 */
sealed class BasketItemEvent
