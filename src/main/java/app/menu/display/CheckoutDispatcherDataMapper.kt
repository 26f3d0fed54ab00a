package app.menu.display

import app.basket.DisplayBasket
import app.basket2.DomainMenu
import app.basket2.SwitchServiceType
import app.menu.MenuOverride
import app.menu.mapping.MenuStatusHelper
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
            basketKey = menuData.menuGroupId,
            restaurantAddress = menuData.restaurantLocation.address,
            restaurantPostcode = menuData.restaurantLocation.postcode,
            restaurantCity = menuData.restaurantLocation.city,
            restaurantPhoneNumber = menuData.restaurantPhoneNumber,
            restaurantId = menuData.restaurantId,
            restaurantName = menuData.restaurantName,
            restaurantSeoName = menuData.restaurantSeoName,
            restaurantIcon = menuData.logoUrl.orEmpty(),
            restaurantIdInt = menuData.restaurantId.toLong(),
            numItemsInBasket = displayBasket.basketItems.sumOf { it.quantity },
            subTotal = displayBasket.summary.subTotal,
            userDiscount = displayBasket.summary.discount,
            tipValue = displayBasket.summary.tipAmount,
            basketTotal = displayBasket.summary.total,
            serviceType = displayBasket.serviceType.mapServiceType(),
            hasMenuOpenedFromReferralCampaign = hasMenuOpenedFromReferralCampaign,
            storeFrontType = menuData.storeFrontType,
            menuVersion = menuData.menuVersion,
            restaurantRating = MenuStatusHelper.getOverrideRating(menuOverride),
            containAgeRestrictedItems = displayBasket.basketItems.any {
                it.isAgeRestricted
            },
            vmsDiscount = 0.0,
        )
    }

    private fun SwitchServiceType.mapServiceType() =
        when (this) {
            SwitchServiceType.DELIVERY -> OrderType.DELIVERY
            SwitchServiceType.COLLECTION -> OrderType.COLLECTION
            SwitchServiceType.DINE_IN -> OrderType.DINE_IN
        }
}
