/*
 * Builds the button model for an item selector from the item itself, a price from ItemPricer and a
 * qualification check from DisplayItemQualifiedResolver; isEdited and isPreviouslyQualified pass
 * through from the caller unchanged.
 */
package app.menu.display

import app.basket.DisplayItemSelectorItem
import app.basket.isFreeItem
import com.renvalio.menu.model.DisplayItemSelectorButton

class DisplayItemSelectorButtonMapper(
    private val displayItemSelectorPriceMapper: ItemPricer,
    private val displayItemQualifiedResolver: DisplayItemQualifiedResolver
) {
    fun toDisplayButton(
        item: DisplayItemSelectorItem,
        isEdited: Boolean,
        isPreviouslyQualified: Boolean,
    ): DisplayItemSelectorButton {
        val price = displayItemSelectorPriceMapper.priceOf(item)
        // Edit mode is inferred from the item already holding basket product ids. Selectors built
        // by FreeItemSelectorMapper start with none, so they never open in edit mode.
        return DisplayItemSelectorButton(
            totalPrice = price,
            quantity = item.quantity,
            isQualified = displayItemQualifiedResolver.isQualified(item),
            isPreviouslyQualified = isPreviouslyQualified,
            isInEditMode = item.basketProductIds.isNotEmpty(),
            isEdited = isEdited,
            isComplex = item.isComplex,
            isFreeItem = item.itemSelectorCaller.isFreeItem()
        )
    }
}
