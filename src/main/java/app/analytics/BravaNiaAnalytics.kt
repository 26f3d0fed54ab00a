/*
 * Reports basket finder interactions to an AnalyticsListener: each public method builds one
 * TrackingEvent and hands it straight to onEvent. Every event shares the engagement category, the
 * form_basket_finder action and a screen name picked from the BasketHost given at construction,
 * and only the eventLabel tells the actions apart. Basket events also carry restaurant id,
 * subtotal and item count, while the close event carries none of these.
 */
package app.analytics

import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import app.bravania.BasketHost
import app.tracking.TrackingEvent

class BravaNiaAnalytics(
    private val eventLogger: AnalyticsListener,
    private val host: BasketHost) {

    /**
     * Returns the builder unbuilt so each caller can add its own eventLabel before calling
     * build().
     */
    private fun buildBasketEvent(restaurantId: String, basketSubtotal: Double, numberOfItemsInBasket: Int) =
        TrackingEvent.newBuilder("Complex")
            .putString("screenName", getScreenName())
            .putString("eventCategory", "engagement")
            .putString("eventAction", "form_basket_finder")
            .putString("restaurant_id", restaurantId)
            .putDouble("basketTotal", basketSubtotal)
            .putInt("basketItems", numberOfItemsInBasket)

    /**
     * Maps the host to a screen name from RouteRegistry; the when has no else branch, so a new
     * BasketHost constant must get its own branch here.
     */
    private fun getScreenName(): String = when (host) {
        BasketHost.HOME -> RouteRegistry.home
        BasketHost.SERP -> RouteRegistry.serp
        BasketHost.ORDERS -> RouteRegistry.orderHistory
        // No route exists for an unknown host, so the constant's own name is sent instead.
        BasketHost.UNKNOWN -> host.name
    }

    /**
     * Click on clear order
     */
    fun clearOrderClicked(restaurantId: String, basketSubtotal: Double, numberOfItemsInBasket: Int) {
        val event = buildBasketEvent(restaurantId, basketSubtotal, numberOfItemsInBasket)
            .putString("eventLabel", "click_clear_order")
            .build()
        eventLogger.onEvent(event)
    }

    /**
     * Click on view menu
     */
    fun viewMenuClicked(restaurantId: String, basketSubtotal: Double, numberOfItemsInBasket: Int) {
        val event = buildBasketEvent(restaurantId, basketSubtotal, numberOfItemsInBasket)
            .putString("eventLabel", "click_view_menu")
            .build()
        eventLogger.onEvent(event)
    }

    /**
     * Click on basket finder
     */
    fun bravaNiaClicked(restaurantId: String, basketSubtotal: Double, numberOfItemsInBasket: Int) {
        val event = buildBasketEvent(restaurantId, basketSubtotal, numberOfItemsInBasket)
            .putString("eventLabel", "click_basket_finder")
            .build()
        eventLogger.onEvent(event)
    }

    /**
     * Click on close
     */
    fun closeClicked() {
        // Built directly with the SimpleV2 type because a close click has no restaurant or basket
        // data to attach.
        val event = TrackingEvent.newBuilder("SimpleV2")
            .putString("screenName", getScreenName())
            .putString("eventCategory", "engagement")
            .putString("eventAction", "form_basket_finder")
            .putString("eventLabel", "click_close")
            .build()
        eventLogger.onEvent(event)
    }

    /**
     * View basket finder
     */
    fun bravaNiaViewed(restaurantId: String, basketSubtotal: Double, numberOfItemsInBasket: Int) {
        val event = buildBasketEvent(restaurantId, basketSubtotal, numberOfItemsInBasket)
            .putString("eventLabel", "view_basket_finder")
            .build()
        eventLogger.onEvent(event)
    }
}
