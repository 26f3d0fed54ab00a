/*
 * Basket list row wrapping a ListingSort type; both checks rely on data-class equality.
 */
package app.basket

import menu.adapter.BasketListItem

data class DisplayBasketSubstitution(
    val type: ListingSort
) : BasketListItem {
    override fun isSameItem(item: BasketListItem): Boolean = this == item
    override fun isContentSame(item: BasketListItem): Boolean = this == item
}
