package app.menu.event

import app.basket.DisplayBasketItem

/**
 * The basket stepper raised the item's quantity; item carries the new quantity.
 */
data class ItemQuantityChangedEvent(val item: DisplayBasketItem) : UiEvent()
