/*
 * Builds per-item offer messages from offer notifications by handing a predicate and a
 * message-building function to the injected notification mapper's toOfferValueMap. The predicate
 * accepts free-item, Bogof and item-level discount pairings of notification and menu item. The
 * function turns each accepted pair into a message subtype chosen by offer type. Item-level
 * discounts pass the predicate only while the injected flag is enabled.
 */
package app.menu.display

import app.menu.OfferMenuItem
import app.menu.OfferNotification
import app.menu.flags.MenuItemLevelDiscountFlag
import com.renvalio.menu.model.DisplayCategoryItemOfferMessage
import javax.inject.Inject

class OfferMessageMapper @Inject constructor(
    private val filterAndMapOfferNotifications: OfferNotificationMapper,
    private val menuItemLevelDiscountFeature: MenuItemLevelDiscountFlag,
) {
    /**
     * Needs a discounted product at exactly 100 percent off; a null discount makes the last check
     * compare null with 100 and fail.
     */
    private fun isBogofOffer(offerNotification: OfferNotification, offerMenuItem: OfferMenuItem) =
        offerNotification.offerType == "Bogof"
                && offerMenuItem.menuItemType == "Product"
                && offerMenuItem.roleType == "DiscountedItem"
                && offerMenuItem.discount?.discountPercentage == 100
    /**
     * Matches the qualifying item rather than the discounted one, and needs no discount data.
     */
    private fun isFreeItemOffer(offerNotification: OfferNotification, offerMenuItem: OfferMenuItem): Boolean {
        return offerNotification.offerType == "FreeItem"
            && offerMenuItem.menuItemType == "Product"
            && offerMenuItem.roleType == "QualifyingItem"
    }

    private fun isItemLevelDiscountOffer(
        offerNotification: OfferNotification,
        offerMenuItem: OfferMenuItem
    ): Boolean {
        // Either a percentage or an amount is enough; a null discount makes both checks false.
        val hasDiscountInformation =
            offerMenuItem.discount?.discountPercentage != null
                || offerMenuItem.discount?.discountAmount != null

        // The flag comes last, so short-circuiting means isEnabled is queried only once every
        // other condition holds.
        return (offerNotification.offerType == "ItemLevelDiscount"
            && offerMenuItem.menuItemType == "Product"
            && offerMenuItem.roleType == "DiscountedItem"
            && hasDiscountInformation
                && menuItemLevelDiscountFeature.isEnabled())
    }

fun mapToOfferMessages(offerNotifications: List<OfferNotification>): Map<String, DisplayCategoryItemOfferMessage> =
        filterAndMapOfferNotifications.toOfferValueMap(
            offerNotifications,
            { notification, offerMenuItem ->
                isFreeItemOffer(notification, offerMenuItem) ||
                    isBogofOffer(notification, offerMenuItem) ||
                    isItemLevelDiscountOffer(notification, offerMenuItem)
            },
            OfferMessageFunction
        )

    /**
     * Branches are tried in order, and else returns None. For example, an ItemLevelDiscount item
     * with percentage 20 and amount 300 yields WithPercentOff(20).
     */
    private object OfferMessageFunction :
        (OfferNotification, OfferMenuItem) -> DisplayCategoryItemOfferMessage {
        override fun invoke(
            notification: OfferNotification,
            offerMenuItem: OfferMenuItem
        ): DisplayCategoryItemOfferMessage = when {
            notification.offerType == "FreeItem" ->
                DisplayCategoryItemOfferMessage.FreeItem(notification.maximumRedemptions)
            notification.offerType == "Bogof" ->
                DisplayCategoryItemOfferMessage.Bogof(notification.maximumRedemptions)
            // Percentage wins when both a percentage and an amount are set; the !!s hold because
            // this branch only runs once discountPercentage is non-null.
            notification.offerType == "ItemLevelDiscount" && offerMenuItem.discount?.discountPercentage != null ->
                DisplayCategoryItemOfferMessage.ItemLevelDiscount.WithPercentOff(
                    discountPercentage = offerMenuItem.discount!!.discountPercentage!!,
                    id = offerMenuItem.itemId,
                    offerId = notification.offerId
                )
            // Reached only when the percentage is null, so a non-null amount here also means the
            // discount is non-null and both !!s hold.
            notification.offerType == "ItemLevelDiscount" && offerMenuItem.discount?.discountAmount != null ->
                DisplayCategoryItemOfferMessage.ItemLevelDiscount.WithValueOff(
                    discountAmount = offerMenuItem.discount!!.discountAmount!!,
                    id = offerMenuItem.itemId,
                    offerId = notification.offerId
                )

            else -> DisplayCategoryItemOfferMessage.None
        }
    }
}
