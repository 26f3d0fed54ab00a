package app.orders

import android.content.Context
import android.content.Intent
import navigation.NavigationDestination

/**
 * Opens the orders screen on the details of [orderId], or on its confirmation for an order just placed
 * ([isFromActiveOrders], as checkout's order confirmations pass it); [fromReviewDeepLink] tells it the visit
 * came from a rate-order link.
 */
data class OrderDetailsDestination @JvmOverloads constructor(
    private val orderId: String,
    private val isFromActiveOrders: Boolean = false,
    private val fromReviewDeepLink: Boolean = false,
) : NavigationDestination("order-details") {

    override fun configureIntent(context: Context, intent: Intent) {
        intent.putExtra("orderId", orderId)
        intent.putExtra("screenType", if (isFromActiveOrders) OrderScreenType.CONFIRMATION else OrderScreenType.DETAILS)
        intent.putExtra("com.renvalio.dispatcher.OrdersDispatcher.extras.EXTRA_REVIEW_DEEPLINK", fromReviewDeepLink)
    }
}
