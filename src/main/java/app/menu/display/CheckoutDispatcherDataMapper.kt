/*
 * Copies a domain menu and a display basket into the single data object passed to checkout
 * navigation. Restaurant identity, location and menu metadata come from the menu. Item counts and
 * money amounts come from the basket and its summary. The basket's service type is converted to
 * the matching order type.
 */
package app.menu.display

import app.basket.DisplayBasket
import app.basket2.DomainMenu
import app.basket2.SwitchServiceType
import app.menu.MenuOverride
import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData
import order.types.OrderType
import javax.inject.Inject

class CheckoutDispatcherDataMapper @Inject constructor() {

    fun toCheckoutDispatcherData(
        menuData: DomainMenu,
        displayBasket: DisplayBasket,
        hasMenuOpenedFromReferralCampaign: Boolean,
        menuOverride: MenuOverride?,
    ): CheckoutDispatcherData {
        return CheckoutDispatcherData(
            basketId = displayBasket.basketId,
            menuId = menuData.menuGroupId,
            restaurantAddress = menuData.restaurantLocation.address,
            restaurantPostcode = menuData.restaurantLocation.postcode,
            restaurantCity = menuData.restaurantLocation.city,
            restaurantPhoneNumber = menuData.restaurantPhoneNumber,
            restaurantId = menuData.restaurantId,
            restaurantName = menuData.restaurantName,
            restaurantSeoName = menuData.restaurantSeoName,
            restaurantIconUrl = menuData.logoUrl.orEmpty(),
            basketRestaurantId = menuData.restaurantId.toLong(),
            basketItemCount = displayBasket.basketItems.sumOf { it.quantity },
            basketSubTotal = displayBasket.summary.subTotal,
            basketDiscount = displayBasket.summary.discountApplied,
            // the menu's basket holds no tip; checkout adds it
            basketTotalTipAmount = 0.0,
            deliveryCharge = displayBasket.summary.deliveryCharge,
            basketTotal = displayBasket.summary.total,
            serviceType = displayBasket.serviceType.mapServiceType(),
            hasMenuOpenedFromReferralCampaign = hasMenuOpenedFromReferralCampaign,
            storeFrontType = menuData.storeFrontType,
            menuVersion = menuData.menuVersion,
            minimumOrderValue = displayBasket.summary.deliveryFees?.minimumOrderValue ?: 0.0,
            isIdVerificationRequired = displayBasket.basketItems.any {
                it.isAgeRestricted
            },
        )
    }

    /**
     * The when is used as a value, so it must cover every service type. A new SwitchServiceType
     * constant will not compile until it has a branch here.
     */
    private fun SwitchServiceType.mapServiceType() =
        when (this) {
            SwitchServiceType.DELIVERY -> OrderType.DELIVERY
            SwitchServiceType.COLLECTION -> OrderType.COLLECTION
            SwitchServiceType.DINE_IN -> OrderType.DINE_IN
        }
}
