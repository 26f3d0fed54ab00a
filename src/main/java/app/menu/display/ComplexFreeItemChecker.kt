/*
 * Decides whether a free-item selector is complex. An offer with multiple free items always is. An
 * offer with a single free item follows the selected variation, which is complex when it has any
 * modifier or deal groups. With no selected variation, or when neither offer check matches, the
 * caller's default is used.
 */
package app.menu.display

import com.renvalio.menu.model.DisplayItemSelectorVariation
import freeitem.FreeItemOffer
import freeitem.hasMultipleFreeItems
import freeitem.hasSingleFreeItem
import javax.inject.Inject

class ComplexFreeItemChecker @Inject constructor() {
    private fun DisplayItemSelectorVariation.isComplex() =
        modifierGroups.isNotEmpty() || dealGroups.isNotEmpty()

    private fun isComplexForVariation(
        isComplexDefault: Boolean,
        selectedVariation: DisplayItemSelectorVariation?
    ) =
        selectedVariation?.isComplex() ?: isComplexDefault

    fun isComplexForFreeItem(
        isComplexDefault: Boolean,
        selectedVariation: DisplayItemSelectorVariation?,
        domainFreeItem: FreeItemOffer
    ): Boolean =
        when {
            domainFreeItem.hasMultipleFreeItems() -> true
            domainFreeItem.hasSingleFreeItem() -> isComplexForVariation(
                isComplexDefault = isComplexDefault,
                selectedVariation = selectedVariation
            )

            else -> isComplexDefault
        }
}
