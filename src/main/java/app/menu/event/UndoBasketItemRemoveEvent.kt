package app.menu.event

import app.basket.DisplayBasketItem2

/**
 * positionInDataSet is the list index where the undone item is restored.
 */
internal data class UndoBasketItemRemoveEvent(
    val displayBasketItem: DisplayBasketItem2,
    val positionInDataSet: Int
) : BasketItemEvent()
