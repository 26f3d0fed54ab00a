/*
 * Builds analytics events from an Order and sends them through TrackerChannel, but only when the
 * Snowplow feature flag reports enabled at call time. trackAfterOrder sends a help event.
 * trackOrderDetails sends either a confirmation or a view event, with an optional API context and
 * one payment context per payment item. No state is kept between calls. The class also implements
 * () -> String by delegating to a lambda that returns its own name.
 */
package orders.analytics

import javax.inject.Inject
import com.privomex.analytics.model.ContextApiV1_0_0
import com.privomex.analytics.model.ContextComponentV1_0_1
import com.privomex.analytics.model.cust.ContextFulfillmentV1_0_0
import com.privomex.analytics.model.cust.ContextOrderV1_0_0
import com.privomex.analytics.model.cust.ContextOrderV1_0_1
import com.privomex.analytics.model.cust.ContextPartnerV1_0_0
import com.privomex.analytics.model.cust.ContextPaymentV1_0_1
import app.analytics.orderevents.GetHelpEvent
import app.analytics.orderevents.OrderConfirmationEvent
import app.analytics.orderevents.OrderViewEvent
import app.feature.OrdersSnowplowFeature
import java.math.BigDecimal
import java.math.RoundingMode
import app.checkout.model.Order
import app.firebase.TrackerChannel

/**
 * Encapsulates tracking logic for order details related events
 */
class OrderDetailsEventTracker @Inject constructor(
    private val eventTracker: TrackerChannel,
    private val snowplowFeature: OrdersSnowplowFeature
) : () -> String by { "OrderDetailsEventTracker" } {

    // The partner context carries only the restaurant id, with its other three fields null. The
    // component context identifies an "afterOrder" button.
    fun trackAfterOrder(order: Order) {
        if (snowplowFeature.isEnabled()) {
            eventTracker.trackEvent(
                GetHelpEvent(
                    orderContext = ContextOrderV1_0_0(
                        id = order.id,
                        total = order.paymentInfo.totals.totalPaid,
                        status = order.statusInfo.status,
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
                    ),
                    componentContext = ContextComponentV1_0_1(
                        "afterOrder",
                        ContextComponentV1_0_1.Type.BUTTON,
                        null,
                        null
                    )
                )
            )
        }
    }

    fun trackOrderDetails(order: Order, isConfirmationScreen: Boolean) {
        if (snowplowFeature.isEnabled()) {
            // When the order has no conversationId, the API context is null and the event is sent
            // without it.
            val context = order.apiInfo.conversationId?.let { conversationId ->
                ContextApiV1_0_0(
                    conversationId = conversationId,
                    name = order.apiInfo.name
                )
            }
            val orderContext = ContextOrderV1_0_1(
                id = order.id,
                total = order.paymentInfo.totals.totalPaid,
                status = order.statusInfo.status,
                timestamp = order.timestamp
            )
            val partner = ContextPartnerV1_0_0(
                order.restaurantInfo.id,
                null,
                null,
                null
            )
            // Each payment's amount is value plus fee plus deferredFee, rounded to two decimals.
            // An order with no payment items yields an empty list.
            val payments = order.paymentInfo.paymentItems.map { payment ->
                ContextPaymentV1_0_1(
                    payment.paymentMethod.value,
                    roundToTwoDecimals(payment.value + payment.fee + payment.deferredFee),
                    null
                )
            }

            // Both event types receive the same four contexts; only isConfirmationScreen chooses
            // which one is tracked.
            eventTracker.trackEvent(
                if (isConfirmationScreen) {
                    OrderConfirmationEvent(
                        apiContext = context,
                        orderContext = orderContext,
                        partnerContext = partner,
                        paymentContexts = payments
                    )
                } else {
                    OrderViewEvent(
                        apiContext = context,
                        orderContext = orderContext,
                        partnerContext = partner,
                        paymentContexts = payments
                    )
                }
            )
        }
    }

    // BigDecimal.valueOf works from the Double's string form, so 2.345 becomes 2.35 under HALF_UP
    // instead of following its binary expansion. NaN or infinite input throws
    // NumberFormatException.
    private fun roundToTwoDecimals(number: Double): Double {
        return BigDecimal.valueOf(number).setScale(2, RoundingMode.HALF_UP).toDouble()
    }
}
