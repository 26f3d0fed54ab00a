/*
 * Holds one basket as immutable display data, from items and service details to summaries,
 * cross-sell offers, optional group items and basket mode.
 */
package app.basket

import app.basket2.SwitchServiceType
import app.basketmode.BasketMode
import app.menu.EnergyUnit

/**
 * Only isRestaurantOffline, the two group fields and the free-delivery item have defaults; every
 * other field, nullable or not, must be passed.
 */
data class DisplayBasket(

    val basketId: String,

    val serviceType: SwitchServiceType,

    val isServiceTypeSwitchable: Boolean,

    val isRestaurantOffline: Boolean = false,

    val basketItems: List<DisplayBasketItem>,
    val serviceInfo: DisplayServiceInfo,
    val crossSell: DisplayCrossSell?,
    val brandedCrossSell: DisplayBrandedCrossSell?,
    val invalidItems: List<String>,

    val summary: DisplayBasketSummary,
    val hasAlcohol: Boolean,
    val energyUnits: EnergyUnit,

    // Group
    val groupBasketItems: List<DisplayBasketItem>? = null,
    val displayGroupBasketSummary: DisplayBasketSummary? = null,

    val substitutionPreference: DisplayBasketSubstitution?,
    val remainingAmountFreeDeliveryItem: DisplayBasketRemainingFreeDeliveryItem? = null,

    // Basket Mode
    val basketMode: BasketMode?

)
