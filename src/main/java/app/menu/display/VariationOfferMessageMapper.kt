/*
 * Chooses the offer badge for one variation in the item selector from the per-variation offer map.
 */
package app.menu.display

import com.renvalio.menu.model.DisplayCategoryItemOfferMessage
import com.renvalio.menu.model.DisplayItemSelectorVariationOfferMessage
import javax.inject.Inject

class VariationOfferMessageMapper @Inject constructor() {
    fun toVariationOfferMessage(
        allVariationsHaveOfferMessages: Boolean,
        categoryItemOfferMessageMap: Map<String, DisplayCategoryItemOfferMessage>,
        variationId: String,
    ): DisplayItemSelectorVariationOfferMessage {
        val offer = categoryItemOfferMessageMap[variationId]

        // When every variation has an offer message, each variation gets None, whatever the map
        // holds. Otherwise the entry for variationId decides, and an id missing from the map also
        // gives None. The discount badges keep only the percentage or the amount; for example, a
        // percent-off offer of 10 becomes WithPercentOff with discountPercentage 10.
        return when {
            allVariationsHaveOfferMessages -> DisplayItemSelectorVariationOfferMessage.None
            offer is DisplayCategoryItemOfferMessage.FreeItem -> DisplayItemSelectorVariationOfferMessage.FreeItem
            offer is DisplayCategoryItemOfferMessage.Bogof -> DisplayItemSelectorVariationOfferMessage.Bogof
            offer is DisplayCategoryItemOfferMessage.ItemLevelDiscount.WithPercentOff -> DisplayItemSelectorVariationOfferMessage.ItemLevelDiscount.WithPercentOff(
                discountPercentage = offer.discountPercentage,
            )

            offer is DisplayCategoryItemOfferMessage.ItemLevelDiscount.WithValueOff -> DisplayItemSelectorVariationOfferMessage.ItemLevelDiscount.WithValueOff(
                discountAmount = offer.discountAmount,
            )

            else -> DisplayItemSelectorVariationOfferMessage.None
        }
    }
}
