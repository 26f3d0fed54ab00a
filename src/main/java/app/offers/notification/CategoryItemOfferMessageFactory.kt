/*
 * Builds the category-item display message for an offer by handing OfferTypeExecutor one builder
 * lambda per offer kind, and the executor calls only the one that matches the offer type. Each
 * default lambda reads from the OfferNotificationData passed in. A caller can override a single
 * lambda to change one case while the choice of case stays in the executor. The discount variants
 * also carry the offer menu item's id and the offer id.
 */
package app.offers.notification

import com.renvalio.menu.model.DisplayCategoryItemOfferMessage
import javax.inject.Inject

class CategoryItemOfferMessageFactory @Inject constructor(
    private val executeForOfferType: OfferTypeExecutor
) {
    /**
     * The defaults capture offerNotificationData, so nothing is built until resolve picks a
     * branch. The Int given to either discount lambda is the amount or percentage that the
     * executor reads from offerMenuItem.discount, for example 150 for a value-off discount of 150.
     */
    fun create(
        offerNotificationData: OfferNotificationData,
        freeItem: () -> DisplayCategoryItemOfferMessage.FreeItem = {
            DisplayCategoryItemOfferMessage.FreeItem(offerNotificationData.maximumRedemptions)
        },
        bogof: () -> DisplayCategoryItemOfferMessage.Bogof = {
            DisplayCategoryItemOfferMessage.Bogof(offerNotificationData.maximumRedemptions)
        },
        itemLevelDiscountWithValueOff: (Int) -> DisplayCategoryItemOfferMessage.ItemLevelDiscount.WithValueOff = { amount ->
            DisplayCategoryItemOfferMessage.ItemLevelDiscount.WithValueOff(
                amount,
                offerNotificationData.offerMenuItem.itemId,
                offerNotificationData.offerId
            )
        },
        itemLevelDiscountWithPercentOff: (Int) -> DisplayCategoryItemOfferMessage.ItemLevelDiscount.WithPercentOff = { percentOff ->
            DisplayCategoryItemOfferMessage.ItemLevelDiscount.WithPercentOff(
                percentOff,
                offerNotificationData.offerMenuItem.itemId,
                offerNotificationData.offerId
            )
        },
        none: () -> DisplayCategoryItemOfferMessage.None = {
            DisplayCategoryItemOfferMessage.None
        }
    ): DisplayCategoryItemOfferMessage =
        executeForOfferType.resolve(
            offerNotificationData,
            freeItem,
            bogof,
            itemLevelDiscountWithValueOff,
            itemLevelDiscountWithPercentOff,
            none
        )
}
