/*
 * Mirrors `ItemPriceCalculator` for the menu model's `ItemLevelDiscount` types. Percent-off
 * discounts go to `DiscountCalculator2` and value-off discounts go to `DiscountPriceCalculator`,
 * each given the price and the discount's own percentage or amount.
 */
package pricing

import app.menu.display.DiscountCalculator2
import app.menu.display.DiscountPriceCalculator
import com.renvalio.menu.model.DisplayItemSelectorVariationOfferMessage
import javax.inject.Inject

class VariationPriceCalculator @Inject internal constructor(
    private val getPriceAfterPercentDiscount: DiscountCalculator2,
    private val getPriceAfterValueDiscount: DiscountPriceCalculator
) {

    fun calculatePrice(
        itemLevelDiscount: DisplayItemSelectorVariationOfferMessage.ItemLevelDiscount,
        price: Double
    ): Double {
        // There is no else branch, so `WithPercentOff` and `WithValueOff` must cover every
        // `ItemLevelDiscount` for this to compile.
        return when (itemLevelDiscount) {
            is DisplayItemSelectorVariationOfferMessage.ItemLevelDiscount.WithPercentOff ->
                getPriceAfterPercentDiscount.discountedPrice(
                    price = price,
                    discountPercentage = itemLevelDiscount.discountPercentage
                )

            is DisplayItemSelectorVariationOfferMessage.ItemLevelDiscount.WithValueOff ->
                getPriceAfterValueDiscount.applyDiscount(
                    price = price,
                    discountAmount = itemLevelDiscount.discountAmount
                )
        }
    }
}
