/*
 * Carries basket changes and product ids to remove; hasBeenHandled is a mutable var, so setting it
 * changes equals and hashCode.
 */
package app.menu.event

import app.basket2.BasketChanges
import freeitem.FreeItemAction.ItemSelectorHasAddedFreeItemToBasket

data class AddToBasketEvent(
    val basketChanges: BasketChanges,
    val basketProductIdsToRemove: List<String>,
    val itemSelectorHasAddedFreeItemToBasket: ItemSelectorHasAddedFreeItemToBasket? = null,
    var hasBeenHandled: Boolean = false
) : BasketEvent()
