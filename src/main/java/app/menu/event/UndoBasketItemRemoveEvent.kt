/*
 * Declares a BasketItemEvent holding a basket item together with its integer position in the data
 * set.
 */
package app.menu.event

import app.basket.DisplayBasketItem

internal data class UndoBasketItemRemoveEvent(
    val displayBasketItem: DisplayBasketItem,
    val positionInDataSet: Int
) : BasketItemEvent()
