/*
 * Sends one OrderHistoryEvent per call, describing an order and its position in a list, but only
 * while the Snowplow feature reports enabled; otherwise the call does nothing. The class
 * implements () -> String through a lambda returning its own name.
 */
package orders.analytics

import javax.inject.Inject
import com.privomex.analytics.model.ContextComponentV1_0_1
import com.privomex.analytics.model.cust.ContextOrderV1_0_1
import app.analytics.orderevents.OrderHistoryEvent
import app.feature.OrdersSnowplowFeature
import app.checkout.model.Order
import app.firebase.TrackerChannel

/**
 * Encapsulates tracking logic for order history related events
 */
class OrderHistoryEventTracker @Inject constructor(
    private val eventTracker: TrackerChannel,
    private val snowplowFeature: OrdersSnowplowFeature
) : () -> String by { "OrderHistoryEventTracker" } {

    // position is passed unchanged as the last component-context argument, alongside the name
    // "orderHistoryItem" and type LIST. Whether it counts from zero or one depends on the caller.
    fun trackOrderHistoryItem(order: Order, position: Int) {
        if (snowplowFeature.isEnabled()) {
            eventTracker.trackEvent(
                event = OrderHistoryEvent(
                    orderContext = ContextOrderV1_0_1(
                        id = order.id,
                        total = order.paymentInfo.totals.totalPaid,
                        status = order.statusInfo.status,
                        timestamp = order.timestamp
                    ),
                    componentContext = ContextComponentV1_0_1(
                        "orderHistoryItem",
                        ContextComponentV1_0_1.Type.LIST,
                        null,
                        position
                    )
                )
            )
        }
    }
}
