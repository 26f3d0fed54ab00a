/*
 * Basket list row carrying an amount; both item checks compare it through data-class equality.
 */
package app.basket

import menu.adapter.BasketListItem

data class DisplayBasketRemainingFreeDeliveryItem(val amount: Double) : BasketListItem {
    override fun isSameItem(item: BasketListItem): Boolean = this == item

    override fun isContentSame(item: BasketListItem): Boolean = this == item
}
