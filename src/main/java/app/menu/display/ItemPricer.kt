/*
 * Computes a display price for a selector item, with priceOf as the only public entry. A simple
 * item costs price times quantity. A complex item is priced from its first selectable variation,
 * using either its modifiers or its deal groups, then multiplied by the quantity.
 */
package app.menu.display

import app.basket.DisplayItemSelectorItem
import app.basket.isVariationSelectable
import com.renvalio.menu.model.DisplayItemSelectorDealGroup
import com.renvalio.menu.model.DisplayItemSelectorDealVariation
import com.renvalio.menu.model.DisplayItemSelectorModifierGroup
import com.renvalio.menu.model.DisplayItemSelectorVariation
import javax.inject.Inject

class ItemPricer @Inject constructor() {
    /**
     * Base price plus deal groups only; this variation's own modifier groups are not added here.
     */
    private fun variationPrice(item: DisplayItemSelectorVariation): Double {
        return item.basePrice + dealGroupsPrice(item.dealGroups)
    }

    private fun dealGroupsPrice(dealGroups: List<DisplayItemSelectorDealGroup>): Double {
        return dealGroups.sumOf { dealGroup -> dealGroupPrice(dealGroup) }
    }

    private fun dealVariationPrice(dealVariation: DisplayItemSelectorDealVariation): Double {
        return dealVariation.additionPrice + modifierGroupsPrice(dealVariation.modifierGroups)
    }

    /**
     * Sums nothing when the group has no variations and returns 0.0 in that case.
     */
    private fun dealGroupPrice(dealGroup: DisplayItemSelectorDealGroup): Double {
        // Several choices: each variation counts quantity times addition price, and nested
        // modifiers are ignored. For example, quantities 2 and 1 at 0.5 and 1.0 give 2.0.
        return if (dealGroup.numberOfChoices > 1) {
            dealGroup.variations.sumOf { dealVariation ->
                dealVariation.quantity * dealVariation.additionPrice
            }
        } else {
            // Single choice: only the first variation with a positive quantity counts, once, plus
            // its modifiers; if none is selected the result is 0.0.
            dealGroup.variations.firstOrNull { dealVariation -> dealVariation.quantity > 0 }
                ?.let { dealVariation -> dealVariationPrice(dealVariation) } ?: 0.0
        }
    }

    /**
     * Each modifier adds its additional price times its quantity; modifiers with zero or negative
     * quantity are dropped before summing.
     */
    private fun modifierGroupsPrice(modifierGroups: List<DisplayItemSelectorModifierGroup>): Double {
        return modifierGroups.sumOf { modifierGroup ->
            modifierGroup.modifiers
                .filter { modifier -> modifier.quantity > 0 }
                .sumOf { modifier -> modifier.additionalPrice * modifier.quantity }
        }
    }

    /**
     * Base price plus modifier groups, used when the variation has no deal groups.
     */
    private fun variantPrice(item: DisplayItemSelectorVariation): Double {
        return item.basePrice + modifierGroupsPrice(item.modifierGroups)
    }

    fun priceOf(item: DisplayItemSelectorItem): Double {
        return if (item.isComplex) {
            // If no variation is selectable, the result is 0.0 whatever the quantity.
            item.variations.firstOrNull(DisplayItemSelectorVariation::isVariationSelectable)
                ?.let { variant ->
                    (if (variant.dealGroups.isEmpty()) {
                        variantPrice(variant)
                    } else {
                        variationPrice(variant)
                    }) * item.quantity
                } ?: 0.0
        } else {
            // For example, price 3.5 and quantity 2 give 7.0.
            item.price * item.quantity
        }
    }
}
