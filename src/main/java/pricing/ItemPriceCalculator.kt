/*
 * Applies an item's discount offer to a price. Percent-off offers go to `DiscountCalculator2` with
 * their percentage, and value-off offers go to `DiscountPriceCalculator` with their amount.
 */
package pricing

import app.basket.OfferType
import app.menu.display.DiscountCalculator2
import app.menu.display.DiscountPriceCalculator
import javax.inject.Inject

class ItemPriceCalculator @Inject internal constructor(
    private val getPriceAfterPercentDiscount: DiscountCalculator2,
    private val getPriceAfterValueDiscount: DiscountPriceCalculator
) {

    fun calculatePrice(
        itemLevelDiscount: OfferType.DiscountOffer,
        price: Double
    ): Double {
        // The `when` has no else branch, so the compiler needs these two cases to cover every
        // `DiscountOffer`. A new subtype must be added here.
        return when (itemLevelDiscount) {
            is OfferType.DiscountOffer.PercentOffDiscount ->
                getPriceAfterPercentDiscount.discountedPrice(
                    price = price,
                    discountPercentage = itemLevelDiscount.discountPercentage
                )

            is OfferType.DiscountOffer.ValueOffDiscount ->
                getPriceAfterValueDiscount.applyDiscount(
                    price = price,
                    discountAmount = itemLevelDiscount.discountAmount
                )
        }
    }
}
