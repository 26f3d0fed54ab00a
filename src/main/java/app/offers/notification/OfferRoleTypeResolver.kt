/*
 * Maps an offer type title to the role type an offer menu item must carry to match it:
 * QualifyingItem for free-item offers, DiscountedItem for BOGOF and item-level discounts.
 */
package app.offers.notification

import app.discount.DiscountType as OfferType
import javax.inject.Inject

class OfferRoleTypeResolver @Inject constructor() {
    private val roleTypesByOfferType: Map<String, String> = mapOf(
        OfferType.FREE_ITEM.title to "QualifyingItem",
        OfferType.BOGOF.title to "DiscountedItem",
        OfferType.ITEM_LEVEL_DISCOUNT.title to "DiscountedItem"
    )

    /**
     * Offer types not in the table fall back to an empty role type.
     */
    fun resolveRoleType(offerType: String): String = roleTypesByOfferType[offerType] ?: ""
}
