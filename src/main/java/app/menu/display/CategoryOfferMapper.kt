/*
 * Turns offer notifications into category display messages by handing two lambdas to
 * OfferNotificationMapper.toOfferValueMap: a filter that accepts a notification and menu item pair
 * when any of four offer rules matches, and a builder that turns an accepted pair into a
 * DisplayCategoryOfferMessage chosen by offer type. Item-level discount rules also depend on
 * MenuItemLevelDiscountFlag, so turning that flag off drops every ItemLevelDiscount pair at the
 * filter stage.
 */
package app.menu.display

import app.menu.OfferMenuItem
import app.menu.OfferNotification
import app.menu.flags.MenuItemLevelDiscountFlag
import com.renvalio.menu.model.DisplayCategoryOfferMessage
import javax.inject.Inject

class CategoryOfferMapper @Inject constructor(
    private val offerNotificationMapper: OfferNotificationMapper,
    private val menuItemLevelDiscountFeature: MenuItemLevelDiscountFlag) {

    /**
     * The builder checks the offer type again, so a pair whose type matches none of its branches,
     * or an ItemLevelDiscount item with neither percentage nor amount, maps to None.
     */
    fun mapOffers(offerNotifications: List<OfferNotification>): Map<String, DisplayCategoryOfferMessage> =
        offerNotificationMapper.toOfferValueMap(offerNotifications, { offerNotification, menuItem ->
            matchesFreeItem(offerNotification, menuItem)
                || matchesBogof(offerNotification, menuItem)
                || matchesItemLevelPercent(offerNotification, menuItem)
                || matchesItemLevelValue(offerNotification, menuItem)
        }, { offerNotification, menuItem ->
            when {
                // FreeItem and Bogof messages carry only the notification's maximumRedemptions and
                // ignore the menu item's discount values.
                offerNotification.offerType == "FreeItem" -> DisplayCategoryOfferMessage.FreeItem(offerNotification.maximumRedemptions)
                offerNotification.offerType == "Bogof" -> DisplayCategoryOfferMessage.Bogof(offerNotification.maximumRedemptions)
                // Percentage is checked before amount, so a discount that carries both shows as
                // percent off. The non-null assertions on menuItem.discount rely on the null check
                // just before them (the fields are var, so no smart cast).
                offerNotification.offerType == "ItemLevelDiscount" && menuItem.discount?.discountPercentage != null -> DisplayCategoryOfferMessage.ItemLevelDiscountWithPercentOff(menuItem.discount!!.discountPercentage!!, offerNotification.offerId)
                offerNotification.offerType == "ItemLevelDiscount" && menuItem.discount?.discountAmount != null -> DisplayCategoryOfferMessage.ItemLevelDiscountWithValueOff(menuItem.discount!!.discountAmount!!, offerNotification.offerId)
                else -> DisplayCategoryOfferMessage.None
            }
        })

    /**
     * Unlike the other three rules, FreeItem matches the qualifying category rather than the
     * discounted one.
     */
    private fun matchesFreeItem(offerNotification: OfferNotification, offerMenuItem: OfferMenuItem): Boolean =
        (offerNotification.offerType == "FreeItem") && (offerMenuItem.menuItemType == "Category") && (offerMenuItem.roleType == "QualifyingItem")

    /**
     * Bogof counts only when the discounted category is fully discounted; a discountPercentage of
     * 50 or a missing discount fails this rule.
     */
    private fun matchesBogof(offerNotification: OfferNotification, offerMenuItem: OfferMenuItem): Boolean =
        (offerNotification.offerType == "Bogof") && (offerMenuItem.menuItemType == "Category") && (offerMenuItem.roleType == "DiscountedItem") && (offerMenuItem.discount?.discountPercentage == 100)

    /**
     * Both item-level rules also need the feature flag enabled; the percentage and amount variants
     * differ only in which discount field must be non-null.
     */
    private fun matchesItemLevelPercent(offerNotification: OfferNotification, offerMenuItem: OfferMenuItem): Boolean =
        (offerNotification.offerType == "ItemLevelDiscount") && (offerMenuItem.menuItemType == "Category") && (offerMenuItem.roleType == "DiscountedItem") && offerMenuItem.discount?.discountPercentage != null && menuItemLevelDiscountFeature.isEnabled()

    private fun matchesItemLevelValue(offerNotification: OfferNotification, offerMenuItem: OfferMenuItem): Boolean =
        (offerNotification.offerType == "ItemLevelDiscount") && (offerMenuItem.menuItemType == "Category") && (offerMenuItem.roleType == "DiscountedItem") && offerMenuItem.discount?.discountAmount != null && menuItemLevelDiscountFeature.isEnabled()
}
