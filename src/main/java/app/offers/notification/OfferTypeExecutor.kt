/*
 * Picks which of a caller's builders to run by comparing the offer's type string with the titles
 * of DiscountType, then returns whatever that builder produces. An item-level discount is chosen
 * only when MenuItemLevelDiscountFlag is enabled and the offer menu item's discount has a value.
 * An amount is checked before a percentage. Every other case falls through to none, including
 * unknown type strings and a disabled flag.
 */
package app.offers.notification

import app.menu.flags.MenuItemLevelDiscountFlag
import app.discount.DiscountType as OfferNotificationType
import javax.inject.Inject

class OfferTypeExecutor @Inject constructor(
    private val menuItemLevelDiscountFeature: MenuItemLevelDiscountFlag
) {

    /**
     * T lets each factory return its own message hierarchy from one shared selection rule.
     */
    fun <T> resolve(
        offerNotificationData: OfferNotificationData,
        freeItem: () -> T,
        bogof: () -> T,
        itemLevelDiscountWithValueOff: (Int) -> T,
        itemLevelDiscountWithPercentOff: (Int) -> T,
        none: () -> T
    ): T {
        // Branch order decides ties. With discountAmount 200 and discountPercentage 10, the
        // value-off builder runs with 200. With only a percentage of 10, the percent-off builder
        // runs with 10.
        return when {
            offerNotificationData.offerType == OfferNotificationType.FREE_ITEM.title -> freeItem()

            offerNotificationData.offerType == OfferNotificationType.BOGOF.title -> bogof()

            offerNotificationData.offerType == OfferNotificationType.ITEM_LEVEL_DISCOUNT.title &&
                offerNotificationData.offerMenuItem.discount?.discountAmount != null &&
                menuItemLevelDiscountFeature.isEnabled() -> {
                // The null check above is in the same branch; the properties are mutable, so they are asserted.
                itemLevelDiscountWithValueOff(offerNotificationData.offerMenuItem.discount!!.discountAmount!!)
            }

            // This is reached when the amount is null or the flag is off. The flag is checked
            // again, so a disabled flag leads to none even when a percentage is set.
            offerNotificationData.offerType == OfferNotificationType.ITEM_LEVEL_DISCOUNT.title &&
                offerNotificationData.offerMenuItem.discount?.discountPercentage != null &&
                menuItemLevelDiscountFeature.isEnabled() -> {
                itemLevelDiscountWithPercentOff(offerNotificationData.offerMenuItem.discount!!.discountPercentage!!)
            }

            else -> none()
        }
    }
}
