package app.menu.event

import com.renvalio.menu.analytics.BasketActionOriginTracking

/**
 * The item selector's data is ready: open it as a dialog for complex items, else add directly.
 */
data class ItemSelectorNavigationEvent(
    val openItemSelectorDialog: Boolean,
    val hasBogofOffer: Boolean,
    val hasBogohpOffer: Boolean,
    val basketActionOriginTracking: BasketActionOriginTracking,
    val restaurantAllergenUrl: String,
    val restaurantPhoneNumber: String
) : ScreenEvent()
