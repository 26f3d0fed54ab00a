/*
 * Defines the analytics events sent when a delivery option is selected in checkout. Both
 * subclasses share one select schema and the Visibility team, and differ only in the contexts they
 * attach.
 */
package checkout.events

import com.privomex.analytics.model.ContextVoucherV2_0_0
import com.privomex.analytics.model.cust.ContextFulfillmentV1_0_2
import analytics.model.TrackingContext
import analytics3.Team
import analytics3.TeamEvent

/**
 * Delivery option selection events.
 * @property fulfillmentContext - the fulfillment details
 * @property voucherContext - the voucher, for free delivery
 */

sealed class CheckoutDeliveryOptionsSelect(contexts: List<TrackingContext>): TeamEvent(schema = "iglu:jet.cust/checkoutDeliveryOptions_select/jsonschema/1-0-0", team = Team.Visibility, contexts = contexts) {

    /**
     * Sends the fulfillment context alone.
     */
    data class DeliveryOptionsSelectDeliveryFee(
            private val fulfillmentContext: ContextFulfillmentV1_0_2,
    ) : CheckoutDeliveryOptionsSelect(
            contexts = listOf(fulfillmentContext)
    )

    /**
     * Lists fulfillment before voucher, so the voucher is always the second context.
     */
    internal data class DeliveryOptionsSelectFreeDelivery(
            private val fulfillmentContext: ContextFulfillmentV1_0_2,
            private val voucherContext: ContextVoucherV2_0_0
    ) : CheckoutDeliveryOptionsSelect(
            contexts = listOf(fulfillmentContext, voucherContext)
    )

    internal companion object

}
