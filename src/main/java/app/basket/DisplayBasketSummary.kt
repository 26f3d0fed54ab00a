/*
 * Holds the priced basket summary shown as one list item, and compares itself to other list items
 * by full data-class equality.
 */
package app.basket

import app.basket2.SwitchServiceType
import app.basket2.VisibilityState
import app.basket3.CategoryOffer
import app.basket3.Offer
import app.basket3.RestaurantOffer
import com.renvalio.menu.model.DisplayDeliveryFees
import menu.adapter.BasketListItem

data class DisplayBasketSummary(
    val total: Double,
    val subTotal: Double,
    val deliveryCharge: Double,
    val adjustments: List<DisplayBasketAdjustment>,
    val spendMore: Double,
    val restaurantOfferApplied: RestaurantOffer?,
    val categoryOffersApplied: List<CategoryOffer>,
    val offerPrompts: Offer?,
    val discountApplied: Double,
    val requiresMealItem: Boolean,
    val requiresMenuRefresh: Boolean,
    val serviceType: SwitchServiceType,
    val weldeTorDiscountToggleState: VisibilityState,
    val hasCrossSell: Boolean,
    val deliveryFees: DisplayDeliveryFees?,
    val userBenefits: UserBenefits?
) : BasketListItem {
    /**
     * Identity and content checks both use equals, so any changed field, even a price, makes
     * isSameItem false and reports a new item rather than changed content of the same one.
     */
    override fun isSameItem(item: BasketListItem): Boolean {
        return this == item
    }

    override fun isContentSame(item: BasketListItem): Boolean {
        return this == item
    }
}
