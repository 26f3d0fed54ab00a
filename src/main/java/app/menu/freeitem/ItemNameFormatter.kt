/*
 * Builds the display name for a discounted item from the item name and the name of the variation
 * that the discount targets.
 */
package app.menu.freeitem

import app.basket2.DomainItem
import app.basket3.ItemDiscount

internal class ItemNameFormatter {
    fun formatItemName(
        domainItem: DomainItem,
        itemDiscount: ItemDiscount,
    ): String {
        val itemDomainName = domainItem.name
        val variation = domainItem.variations.firstOrNull { it.id == itemDiscount.productId }
        val itemVariationName = variation?.name
        // For example, item "Pizza" with variation "Large" gives "Pizza - Large"; a missing, blank
        // or identical variation name gives just "Pizza", and the equality check is
        // case-sensitive.
        return if (itemVariationName.isNullOrBlank() ||
            itemVariationName.equals(itemDomainName)
        ) {
            itemDomainName
        } else {
            "$itemDomainName - $itemVariationName"
        }
    }
}
