/*
 * Reports an add_promotion cart interaction for a free-item offer. When one of the offered items
 * is selected, the event comes from cartInteractionEvent with that item, zero price and quantity
 * one, plus offer_id. Otherwise buildCartEvent produces a CartInteraction event that carries the
 * offer id but no item. FreeItemChecker supplies the hasDishImage value.
 */
package app.di.factory

import app.analytics2.AnalyticsListener
import app.basket3.Basket
import app.tracking.TrackingEvent
import com.renvalio.menu.analytics.cartInteractionEvent
import freeitem.FreeItemOffer
import javax.inject.Inject

class PromotionTracker @Inject constructor(
    private val eventLogger: AnalyticsListener,
    private val hasDishImageForTracking: FreeItemChecker
) {
    fun trackAddPromotion(
        freeItems: List<FreeItemOffer.FreeItem>,
        menuVersion: String,
        offerId: String,
        basket: Basket?,
        response: String
    ) {
        // find returns the first selected item, so any later selected ones are ignored; an empty
        // list or one with none selected leads to the else branch.
        val selectedFreeItem = freeItems.find { it.selected }
        if (selectedFreeItem != null) {
            // hasDishImage is true only for a one-item offer whose item has images; two items with
            // images give false.
            eventLogger.onEvent(
                // A free item is one unit at no charge.
                cartInteractionEvent(
                    menuVersion,
                    basket,
                    selectedFreeItem.itemId,
                    selectedFreeItem.domainItemName,
                    price = 0.0,
                    quantity = 1,
                    action = "add_promotion",
                    response = response,
                    isComplex = false,
                    isDeal = false,
                    hasDishImage = hasDishImageForTracking.isSingleFreeItem(freeItems.size, selectedFreeItem)
                )
                    .putString("offer_id", offerId)
                    .build()
            )
        } else {
            eventLogger.onEvent(
                buildCartEvent(menuVersion, basket, "add_promotion", response, "", offerId)
                    .build()
            )
        }
    }

    /**
     * A null basket yields an empty basket_id and api_conversationId; menuItem_category is empty
     * for the promotion call.
     */
    private fun buildCartEvent(
        menuVersion: String,
        basket: Basket?,
        basketAction: String,
        basketResponse: String,
        itemCategory: String,
        promotionId: String?
    ): TrackingEvent.Builder {
        return TrackingEvent.newBuilder("CartInteraction")
            .putString("menu_version", menuVersion)
            .putString("basketAction", basketAction)
            .putString("basketResponse", basketResponse)
            .putString("basket_id", basket?.basketId ?: "")
            .putString("menuItem_category", itemCategory)
            .putString("api_conversationId", basket?.conversationId ?: "")
            .putString("api_name", "globalbasketorchestrator")
            .putString("offer_id", promotionId)
    }
}
