/*
 * Sends a ReorderSubmitEvent for the given order, but only while the Snowplow feature reports
 * enabled; otherwise the call does nothing. The class implements () -> String through a lambda
 * returning its own name.
 */
package orders.analytics

import javax.inject.Inject
import com.privomex.analytics.model.cust.ContextFulfillmentV1_0_0
import com.privomex.analytics.model.cust.ContextOrderV1_0_0
import com.privomex.analytics.model.cust.ContextPartnerV1_0_0
import app.analytics.orderevents.ReorderSubmitEvent
import app.feature.OrdersSnowplowFeature
import app.checkout.model.Order
import app.firebase.TrackerChannel

/**
 * Encapsulates tracking logic for a reorder related events
 */
class ReorderEventTracker @Inject constructor(
    private val eventTracker: TrackerChannel,
    private val snowplowFeature: OrdersSnowplowFeature
) : () -> String by { "ReorderEventTracker" } {

    // Unlike the other trackers, the order context here sends status as null rather than
    // order.statusInfo.status. The event has no component context, only order, partner (restaurant
    // id alone) and fulfillment method.
    fun trackReorder(order: Order) {
        if (snowplowFeature.isEnabled()) {
            eventTracker.trackEvent(
                ReorderSubmitEvent(
                    orderContext = ContextOrderV1_0_0(
                        id = order.id,
                        total = order.paymentInfo.totals.totalPaid,
                        status = null,
                        timestamp = order.timestamp
                    ),
                    partnerContext = ContextPartnerV1_0_0(
                        order.restaurantInfo.id,
                        null,
                        null,
                        null
                    ),
                    fulfillmentContext = ContextFulfillmentV1_0_0(
                        order.information.fulfillmentMethod
                    )
                )
            )
        }
    }
}
