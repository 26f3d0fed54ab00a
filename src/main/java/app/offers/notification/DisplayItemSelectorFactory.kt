/*
 * Produces the display-item-selector offer message for one offer by handing the offer data and a
 * set of message factories to the offer-type executor, which resolves the message from them.
 */
package app.offers.notification

import com.renvalio.menu.model.DisplayItemSelectorVariationOfferMessage
import javax.inject.Inject

class DisplayItemSelectorFactory @Inject constructor(private val executeForOfferType: OfferTypeExecutor) {

    /**
     * Every factory has a default, so callers override only the variants they need. The two
     * item-level discount defaults take an Int, an amount or a percentage, and both tag the
     * message with offerNotificationData.offerId; the other defaults return fixed variants.
     */
    fun create(
        offerNotificationData: OfferNotificationData,
        freeItem: () -> DisplayItemSelectorVariationOfferMessage.FreeItem = { DisplayItemSelectorVariationOfferMessage.FreeItem },
        bogof: () -> DisplayItemSelectorVariationOfferMessage.Bogof = { DisplayItemSelectorVariationOfferMessage.Bogof },
        itemLevelDiscountWithValueOff: (Int) -> DisplayItemSelectorVariationOfferMessage.ItemLevelDiscount.WithValueOff = { discountAmount ->
            DisplayItemSelectorVariationOfferMessage.ItemLevelDiscount.WithValueOff(
                discountAmount,
                offerNotificationData.offerId
            )
        },
        itemLevelDiscountWithPercentOff: (Int) -> DisplayItemSelectorVariationOfferMessage.ItemLevelDiscount.WithPercentOff = { discountPercentage ->
            DisplayItemSelectorVariationOfferMessage.ItemLevelDiscount.WithPercentOff(
                discountPercentage,
                offerNotificationData.offerId
            )
        },
        none: () -> DisplayItemSelectorVariationOfferMessage.None = { DisplayItemSelectorVariationOfferMessage.None }
    ): DisplayItemSelectorVariationOfferMessage = executeForOfferType.resolve(
        offerNotificationData = offerNotificationData,
        freeItem = freeItem,
        bogof = bogof,
        itemLevelDiscountWithValueOff = itemLevelDiscountWithValueOff,
        itemLevelDiscountWithPercentOff = itemLevelDiscountWithPercentOff,
        none = none
    )
}
