/*
 * Works out two things for an item selector: whether its current choices qualify the item, and at
 * which list position the first erroring group sits. Qualification looks for a selectable
 * variation that is complete. Positions are counted as rows for the variation list, group headers
 * and modifiers before the error, along separate deal and non-deal paths. Both paths start from
 * the first selectable variation, and first throws NoSuchElementException if none exists.
 */
package app.menu.display

import app.basket.DisplayItemSelectorItem
import app.basket.hasAvailableVariations
import app.basket.isVariationSelectable
import com.renvalio.menu.model.DisplayItemSelectorDealVariation
import com.renvalio.menu.model.DisplayItemSelectorModifierGroup
import com.renvalio.menu.model.DisplayItemSelectorVariation

class DisplayItemQualifiedResolver {

    // position in the selector list of the first group that has an error
    fun getSelectorPosition(item: DisplayItemSelectorItem): Int =
        when {
            item.isDeal -> computeDealItemPosition(item)
            else -> computeModifierItemPosition(item)
        }

    fun isNotQualified(item: DisplayItemSelectorItem): Boolean = !isQualified(item)

    /**
     * Non-complex items always qualify; complex ones need a selectable variation that either has
     * no modifier or deal groups or satisfies them.
     */
    fun isQualified(item: DisplayItemSelectorItem): Boolean =
        if (item.isComplex) {
            item.variations
                .any { it.isVariationSelectable() && isVariationComplete(it) }
        } else {
            true
        }

    private fun computeDealItemPosition(item: DisplayItemSelectorItem): Int {
        if (!item.hasAvailableVariations()) return 1
        var qualifiedPosition = 1
        val selectedVariation = item.variations.first { it.isVariationSelectable() }
        val (displayVariationCount, modifierOffset) = if (item.variations.size > 1) {
            item.variations.size + 1 to 0
        } else {
            0 to 0
        }

        var currentPos = displayVariationCount + modifierOffset
        for (dealGroup in selectedVariation.dealGroups) {
            // The header row is counted before the error check, so an erroring group returns its
            // own header position. Example: 2 variations start at 3; a clean group with 2
            // variations, whose chosen variation has no modifier groups, ends at 6; an erroring
            // next group returns 7.
            currentPos += 1
            if (dealGroup.hasError) return currentPos
            if (dealGroup.variations.size > 1) {
                currentPos += dealGroup.variations.size
            }
            val dealVariation = dealGroup.variations.firstOrNull { it.quantity > 0 }
            if (dealVariation == null) {
                // A group with no variation of quantity above zero ends the walk with 1, the same
                // value returned when no error is found.
                return qualifiedPosition
            } else {
                val (pos, hasError) =
                    dealVariationPosition(currentPos, dealVariation)
                currentPos = pos
                if (hasError) return currentPos
            }
        }
        return qualifiedPosition
    }

    private fun computeModifierItemPosition(item: DisplayItemSelectorItem): Int {
        return when {
            !item.hasAvailableVariations() -> 1
            else -> {
                val variationDisplayCount = variationStackSize(item)
                val selectedVariation = item.variations.first { it.isVariationSelectable() }
                modifierGroupOffset(selectedVariation.modifierGroups, variationDisplayCount)
            }
        }
    }

    private fun modifierGroupOffset(
        modifierGroups: List<DisplayItemSelectorModifierGroup>,
        variationStack: Int
    ): Int {
        // An error at index k follows the variation rows, one extra row, and a header plus its
        // modifiers for each earlier group: a stack of 4 with earlier groups of 2 and 3 modifiers
        // gives 3 + 4 + 4 + 1 = 12. No error gives 0.
        val errorIndex = modifierGroups.indexOfFirst { it.hasError }
        return if (errorIndex == -1) {
            0
        } else if (errorIndex != 0) {
            val modifierDisplayCount =
                modifierGroups.subList(0, errorIndex)
                    .sumOf { modifierGroup -> modifierGroup.modifiers.size + 1 }
            modifierDisplayCount + variationStack + 1
        } else {
            variationStack + 1
        }
    }

    private fun dealVariationPosition(
        currentPosition: Int,
        dealVariation: DisplayItemSelectorDealVariation
    ): Pair<Int, Boolean> {
        var currentPos = currentPosition
        dealVariation.modifierGroups.forEach { modifierGroup ->
            if (dealVariation.isDisplayable) currentPos += 1
            if (modifierGroup.hasError) return currentPos to true
            currentPos += modifierGroup.modifiers.size
        }
        return currentPos to false
    }

    private fun variationStackSize(item: DisplayItemSelectorItem) =
        when {
            item.variations.size == 1 && item.variations[0].isDisplayable -> 1
            item.variations.size > 1 -> item.variations.size + 1
            else -> 0
        }

    private fun allDealGroupsSatisfied(variation: DisplayItemSelectorVariation): Boolean =
        variation.dealGroups.all { dealGroup ->
            if (dealGroup.numberOfChoices > 1) {
                // Multi-choice groups need quantities that sum exactly to numberOfChoices: with 3,
                // 2 + 1 passes but 2 + 2 fails. Other groups need a picked variation whose
                // mandatory modifier groups are met.
                dealGroup.variations.sumOf { it.quantity } == dealGroup.numberOfChoices
            } else {
                dealGroup.variations
                    .any { it.quantity > 0 && allModifierGroupsSatisfied(it.modifierGroups) }
            }
        }

    private fun isVariationQualified(variation: DisplayItemSelectorVariation): Boolean =
        if (variation.dealGroups.isEmpty()) {
            allModifierGroupsSatisfied(variation.modifierGroups)
        } else {
            allDealGroupsSatisfied(variation)
        }

    private fun allModifierGroupsSatisfied(modifierGroups: List<DisplayItemSelectorModifierGroup>): Boolean {
        // Groups with minChoices 0 are skipped; every other group's modifier quantities must total
        // at least minChoices, so a minimum of 2 is met by 1 + 1.
        val mandatoryGroups = modifierGroups.filter { it.minChoices != 0 }
        return if (mandatoryGroups.isNotEmpty()) {
            mandatoryGroups.all { group -> group.modifiers.sumOf { it.quantity } >= group.minChoices }
        } else {
            true
        }
    }

    private fun hasNoOptions(variation: DisplayItemSelectorVariation): Boolean =
        variation.modifierGroups.isEmpty() && variation.dealGroups.isEmpty()

    private fun isVariationComplete(variation: DisplayItemSelectorVariation): Boolean =
        hasNoOptions(variation) || isVariationQualified(variation)
}
