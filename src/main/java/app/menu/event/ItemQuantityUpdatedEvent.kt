package app.menu.event

import app.basket.DisplayBasketItem

/**
 * The basket stepper lowered the item's quantity; item carries the new quantity.
 */
data class ItemQuantityUpdatedEvent(val item: DisplayBasketItem) : UiEvent()
