/*
 * Finds the price to show for an item where only some variations qualify for an offer. Variations
 * are sorted by base price, and the cheapest qualifying one is discounted by the item's offer.
 * That price wins only if it does not exceed the cheapest base price overall; otherwise the item's
 * own price is kept.
 */
package pricing

import app.basket.BasketItemMarker
import app.basket.OfferType
import app.basket2.DomainItem
import app.basket2.DomainItemVariation
import javax.inject.Inject

class VariationPriceResolver @Inject constructor(
    private val calculatePriceForItem: ItemPriceCalculator,
    private val getItemLevelDiscountsForVariation: ItemLevelDiscountsFinder
) {

    private fun pickLowestPrice(
        qualifiedVariationWithLowestPrice: DomainItemVariation?,
        variationWithLowestPrice: DomainItemVariation?,
        itemLevelDiscount: OfferType.DiscountOffer,
        defaultLowestPrice: Double
    ): Double {
        var lowestPrice = defaultLowestPrice
        // With no qualifying variation, or no variations at all, the default item price is
        // returned unchanged.
        if (qualifiedVariationWithLowestPrice != null && variationWithLowestPrice != null) {
            val discountedQualifiedVariationPrice =
                calculatePriceForItem.calculatePrice(
                    itemLevelDiscount,
                    qualifiedVariationWithLowestPrice.basePrice
                )
            // Example: the cheapest variation overall is A at 6.0 and the cheapest qualifying one
            // is B at 8.0. If B discounts to 5.0 the result is 5.0. If it discounts to 7.0, that
            // exceeds 6.0 and `menuItem.price` is returned. A tie goes to the discounted price.
            if (discountedQualifiedVariationPrice <= variationWithLowestPrice.basePrice) {
                lowestPrice = discountedQualifiedVariationPrice
            }
        }
        return lowestPrice
    }

    private fun hasOfferForVariation(
        idsToOfferMessages: LinkedHashMap<String, List<BasketItemMarker>>,
        variation: DomainItemVariation,
        offerId: String
    ): Boolean {
        // True when at least one item-level discount for this offer is stored under the
        // variation's id.
        return getItemLevelDiscountsForVariation
            .getItemLevelDiscounts(idsToOfferMessages, variation, offerId)
            .firstOrNull() != null
    }

    fun getPriceForComplexItem(
        menuItem: DomainItem,
        displayItemSelectorItemLevelDiscount: OfferType.DiscountOffer,
        idsToOfferMessages: LinkedHashMap<String, List<BasketItemMarker>>
    ): Double {
        val variationsQualifiedForOffer = menuItem.variations.filter {
            hasOfferForVariation(idsToOfferMessages, it, displayItemSelectorItemLevelDiscount.offerId)
        }

        // Used only for membership tests, so duplicate ids collapse into one key without effect.
        val variationsQualifiedForOfferIds =
            variationsQualifiedForOffer.associateBy { it.id }

        val sortedVariations = menuItem.variations.sortedWith(VariationPriceComparator())

        // Filtering the sorted list keeps the price order, so `firstOrNull` gives the cheapest
        // qualifying variation.
        val sortedVariationsQualifiedForOffer =
            sortedVariations.filter { variationsQualifiedForOfferIds.containsKey(it.id) }

        return pickLowestPrice(
            sortedVariationsQualifiedForOffer.firstOrNull(),
            sortedVariations.firstOrNull(),
            displayItemSelectorItemLevelDiscount,
            menuItem.price
        )
    }

    private class VariationPriceComparator : Comparator<DomainItemVariation> {
        override fun compare(o1: DomainItemVariation, o2: DomainItemVariation): Int {
            // Sorts ascending by `basePrice`. `sortedWith` is stable, so equal prices keep their
            // order from `menuItem.variations`.
            return compareValues(o1.basePrice, o2.basePrice)
        }
    }
}
