/*
 * Keeps only the free items whose productId matches the id of a selected variation, and marks each
 * kept item as selected.
 */
package app.menu.freeitem

import freeitem.FreeItemOffer
import com.renvalio.menu.model.DisplayItemSelectorVariation

class FreeItemVariationFilter {
    fun filterFreeItemsByVariations(
        freeItems: List<FreeItemOffer.FreeItem>,
        variations: List<DisplayItemSelectorVariation>,
    ): List<FreeItemOffer.FreeItem> {
        // Build map of selected variations by id
        val browsableProductIds =
            variations
                .filter { it.isSelected }
                .associateBy { it.id }

        // Filter and map free items
        return freeItems
            .mapNotNull { freeItem ->
                if (browsableProductIds.containsKey(freeItem.productId)) {
                    // Kept items are copies with selected set to true and stay in input order; if
                    // no variation is selected, the result is empty.
                    freeItem.copy(selected = true)
                } else {
                    null
                }
            }
    }
}
