/*
 * Flags menu items targeted by BOGOF_MIX_MATCH offers at a 100 or 50 percent discount. Each
 * percentage yields a set of item ids, taken from discounted items of Category type. The union of
 * the two sets becomes a map from id to hasBogof and hasBogohp flags.
 */
package app.menu.display

import app.menu.OfferMenuItem
import app.menu.OfferNotification
import app.discount.DiscountType as OfferType
import javax.inject.Inject

class OfferFlagMapper @Inject constructor() {

    fun getOfferFlags(offerNotifications: List<OfferNotification>?): Map<String, BogofBogohp> {
        val bogofIds = bogofIdsWithDiscount(offerNotifications, discountPercentage = 100)
        val bogohpIds = bogofIdsWithDiscount(offerNotifications, discountPercentage = 50)

        return buildOfferFlags(bogofIds, bogohpIds)
    }

    private fun buildOfferFlags(
        bogofIds: Set<String>,
        bogohpIds: Set<String>,
    ): Map<String, BogofBogohp> {
        // An id found at both percentages gets both flags set to true, and a null notification
        // list gives an empty map.
        return (bogofIds + bogohpIds).associateWith { id ->
            BogofBogohp(
                hasBogof = id in bogofIds,
                hasBogohp = id in bogohpIds,
            )
        }
    }

    private fun bogofIdsWithDiscount(
        offerNotifications: List<OfferNotification>?,
        discountPercentage: Int,
    ): Set<String> {
        return offerNotifications
            ?.flatMap { offer ->
                offer.offerMenuItems.filter { item ->
                    offer.offerType == BOGOF_MIX_MATCH_TITLE &&
                        item.menuItemType == "Category" &&
                        item.roleType == "DiscountedItem" &&
                        item.discount?.discountPercentage == discountPercentage
                }
            }
            ?.map { it.itemId }
            ?.toSet()
            .orEmpty()
    }

    companion object {
        private val BOGOF_MIX_MATCH_TITLE = OfferType.BOGOF_MIX_MATCH.title
    }
}
