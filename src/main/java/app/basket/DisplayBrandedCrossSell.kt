/*
 * Basket list item holding a titled list of cross-sell products, compared with others by ordered
 * product IDs.
 */
package app.basket

import app.basket2.DomainCrossSellItem
import menu.adapter.BasketListItem

data class DisplayBrandedCrossSell(
    val title: String?,
    val crossSellItems: List<DomainCrossSellItem>,
    val isCrossSellPresent: Boolean
) : BasketListItem {
    /**
     * Same item needs equal title, presence flag and productId at each position, with sizes
     * checked before zip pairs them.
     */
    override fun isSameItem(item: BasketListItem): Boolean {
        return item is DisplayBrandedCrossSell
            && crossSellItems.size == item.crossSellItems.size
            && title == item.title
            && isCrossSellPresent == item.isCrossSellPresent
            && crossSellItems.zip(item.crossSellItems).all { (left, right) ->
                left.productId == right.productId
            }
    }

    /**
     * Content check skips title and presence flag, comparing only the ordered product IDs.
     */
    override fun isContentSame(item: BasketListItem): Boolean {
        return item is DisplayBrandedCrossSell
            && crossSellItems.size == item.crossSellItems.size
            && crossSellItems.zip(item.crossSellItems).all { (left, right) ->
                left.productId == right.productId
            }
    }
}
