/*
 * Returns, in list order, the item-level discounts stored under a variation's id whose `offerId`
 * matches. Markers of other types or for other offers are dropped, and an id that is missing from
 * the map gives an empty list.
 */
package pricing

import app.basket.BasketItemMarker
import app.basket2.DomainItemVariation
import com.renvalio.menu.model.DisplayItemSelectorVariationOfferMessage
import javax.inject.Inject

class ItemLevelDiscountsFinder @Inject constructor() {

    fun getItemLevelDiscounts(
        idsToOfferMessages: LinkedHashMap<String, List<BasketItemMarker>>,
        variation: DomainItemVariation,
        offerId: String
    ): List<DisplayItemSelectorVariationOfferMessage.ItemLevelDiscount> {
        return idsToOfferMessages[variation.id]?.mapNotNull {
            (it as? DisplayItemSelectorVariationOfferMessage.ItemLevelDiscount)?.takeIf { discount ->
                discount.offerId == offerId
            }
        }.orEmpty()
    }
}
