package checkout.events

import com.privomex.analytics.model.ContextErrorV1_0_0
import com.privomex.analytics.model.ContextVoucherV2_0_0
import com.privomex.analytics.model.cust.ContextFulfillmentV1_0_2
import analytics.model.TrackingContext
import analytics3.Team
import analytics3.TeamEvent

/**
 * Delivery options load events, for success or error.
 * @property fulfillmentContext - the fulfillment details
 * @property voucherContext - the voucher, on success
 * @property errorContext - the error details, on error
 */

sealed class CheckoutDeliveryOptionsLoadEvent(contexts: List<TrackingContext>) : TeamEvent(schema = "iglu:jet.cust/checkoutDeliveryOptions_load/jsonschema/1-0-0", team = Team.Visibility, contexts = contexts) {

    /**
     * Success variant: both contexts are required, so a load without a voucher cannot be built
     * with this class.
     */
    internal data class CheckoutDeliveryOptionsLoad(
            private val fulfillmentContext: ContextFulfillmentV1_0_2,
            private val voucherContext: ContextVoucherV2_0_0
    ) : CheckoutDeliveryOptionsLoadEvent(
            contexts = listOf(fulfillmentContext, voucherContext)
    )

    /**
     * Error variant shares the load schema with success; only the error context in place of the
     * voucher tells them apart.
     */
    data class CheckoutDeliveryOptionsLoadError(
            private val fulfillmentContext: ContextFulfillmentV1_0_2,
            private val errorContext: ContextErrorV1_0_0
    ) : CheckoutDeliveryOptionsLoadEvent(
            contexts = listOf(fulfillmentContext, errorContext)
    )

    /**
     * Internal companion for extensions; every load event goes to the Visibility team.
     */
    internal companion object
}
