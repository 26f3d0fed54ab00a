package app.basket

import app.basket2.DomainCrossSellItem
import menu.adapter.BasketListItem

/**
 * Model which represents a cross sell carousel to be displayed.
 *
 * @property title the [String] representation of the title to be displayed.
 * @property crossSellItems the [List] of cross sell items to display.
 * @property isBrandedCrossSellPresent whether data is corresponding to branded cross sell.
 */
data class DisplayCrossSell(
    val title: String?,
    val crossSellItems: List<DomainCrossSellItem>,
    val isBrandedCrossSellPresent: Boolean,
) : BasketListItem {
    /**
     * Same item only when title, branded flag and every product id match in order; a differing
     * list size fails early before zipping.
     */
    override fun isSameItem(item: BasketListItem): Boolean {
        return item is DisplayCrossSell &&
                crossSellItems.size == item.crossSellItems.size &&
                title == item.title &&
                isBrandedCrossSellPresent == item.isBrandedCrossSellPresent &&
                crossSellItems.zip(item.crossSellItems).all {
                    it.first.productId == it.second.productId
                }
    }

    /**
     * Content compares only product ids in order, ignoring title and branded flag, so those
     * changes count as a different item instead.
     */
    override fun isContentSame(item: BasketListItem): Boolean {
        return item is DisplayCrossSell &&
            crossSellItems.size == item.crossSellItems.size &&
                crossSellItems.zip(item.crossSellItems).all {
                          it.first.productId == it.second.productId
                      }
    }

    /**
     * Empty companion object, present so extension functions can be declared on DisplayCrossSell
     * itself.
     */
    companion object
}
