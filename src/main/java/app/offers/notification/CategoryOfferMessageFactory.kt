/*
 * Builds the category-level display message through the same executor dispatch as the
 * category-item factory, with one lazily called builder per offer kind. Unlike the category-item
 * messages, both discount variants carry only the amount or percentage and the offer id, not an
 * item id.
 */
package app.offers.notification

import com.renvalio.menu.model.DisplayCategoryOfferMessage
import javax.inject.Inject

class CategoryOfferMessageFactory @Inject constructor(
    private val executeForOfferType: OfferTypeExecutor
) {
    /**
     * Free item and BOGOF messages carry maximumRedemptions. A percent-off offer of 20 becomes
     * ItemLevelDiscountWithPercentOff(20, offerId). Any unmatched or disabled case yields the None
     * object.
     */
    fun create(
        offerNotificationData: OfferNotificationData,
        freeItem: () -> DisplayCategoryOfferMessage.FreeItem = {
            DisplayCategoryOfferMessage.FreeItem(offerNotificationData.maximumRedemptions)
        },
        bogof: () -> DisplayCategoryOfferMessage.Bogof = {
            DisplayCategoryOfferMessage.Bogof(offerNotificationData.maximumRedemptions)
        },
        itemLevelDiscountWithValueOff: (Int) -> DisplayCategoryOfferMessage.ItemLevelDiscountWithValueOff = { amount ->
            DisplayCategoryOfferMessage.ItemLevelDiscountWithValueOff(amount, offerNotificationData.offerId)
        },
        itemLevelDiscountWithPercentOff: (Int) -> DisplayCategoryOfferMessage.ItemLevelDiscountWithPercentOff = { percentOff ->
            DisplayCategoryOfferMessage.ItemLevelDiscountWithPercentOff(percentOff, offerNotificationData.offerId)
        },
        none: () -> DisplayCategoryOfferMessage.None = {
            DisplayCategoryOfferMessage.None
        }
    ): DisplayCategoryOfferMessage =
        executeForOfferType.resolve(
            offerNotificationData,
            freeItem,
            bogof,
            itemLevelDiscountWithValueOff,
            itemLevelDiscountWithPercentOff,
            none
        )
}
