/*
 * Turns per-id price modifier lists into display prices. The item and variation lookups each take
 * the first modifier of their kind and pass its value to createPricePair.
 */
package app.basket2

import app.menu.display.CategoryItemPricing.CategoryItemPrices

/**
 * With no discount only the price is set, so no old price is shown; a discount of 0.0 still
 * counts as a discount.
 */
internal fun createPricePair(priceAfterDiscount: Double?, oldPrice: Double) =
    if (priceAfterDiscount == null) {
        CategoryItemPrices(price = oldPrice, priceBeforeDiscount = null)
    } else {
        CategoryItemPrices(price = priceAfterDiscount, priceBeforeDiscount = oldPrice)
    }

/**
 * Returns the price pair plus the variable-discount flag. A null map, a missing id or no Item
 * modifier gives the plain old price and false.
 */
internal fun Map<String, List<PriceModifier>>?.resolveItemPricing(id: String, oldPrice: Double) =
    this?.get(id)
        ?.filterIsInstance<PriceModifier.Item>()
        ?.firstOrNull()
        .let { priceAfterDiscount ->
            createPricePair(
                priceAfterDiscount = priceAfterDiscount?.value,
                oldPrice = oldPrice,
            ) to hasVariableDiscount(priceAfterDiscount)
        }

/**
 * Unlike the item variant, this returns only the price pair, with no variable-discount flag.
 */
internal fun Map<String, List<PriceModifier>>?.resolveVariationPricing(id: String, oldPrice: Double) =
    this?.get(id)
        ?.filterIsInstance<PriceModifier.Variation>()
        ?.firstOrNull()
        .let {
            createPricePair(it?.value, oldPrice)
        }

internal fun hasVariableDiscount(priceAfterDiscount: PriceModifier.Item?): Boolean {
    return priceAfterDiscount?.isVariableAfterDiscount ?: false
}
