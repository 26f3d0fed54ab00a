/*
 * Builds an ItemInfo from a selector item, with the price from ItemPricer.
 */
package app.menu.mapper

import app.basket.DisplayItemSelectorItem
import app.basket.isVariationSelectable
import app.menu.display.ItemPricer
import app.menu.event.ItemInfo

public class DisplayItemSelectorMapper(private val displayItemSelectorPriceMapper: ItemPricer) {

    public fun toDisplayItem(item: DisplayItemSelectorItem): ItemInfo {
        // Takes the first selectable variation's id; with none selectable or no variations, the
        // item's own id.
        val itemId = item.variations.firstOrNull { it.isVariationSelectable() }?.id ?: item.id
        return ItemInfo(
            id = itemId,
            name = item.name,
            price = displayItemSelectorPriceMapper.priceOf(item),
            quantity = item.quantity
        )
    }
}
