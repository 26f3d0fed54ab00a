package checkout.events

import com.privomex.analytics.model.cust.ContextBasketV1_0_2
import com.privomex.analytics.model.cust.ContextFulfillmentV1_0_2
import com.privomex.analytics.model.cust.ContextPartnerV1_0_0
import com.privomex.analytics.model.cust.ContextPaymentV1_0_1
import analytics3.Team
import analytics3.TeamEvent

/**
 * Checkout view event.
 * @param partnerContext
 * @param basketContext
 * @param fulfillmentContext
 * @param paymentContext - appended after the other contexts
 */
class CheckoutView(
        partnerContext: ContextPartnerV1_0_0,
        basketContext: ContextBasketV1_0_2,
        fulfillmentContext: ContextFulfillmentV1_0_2,
        paymentContext: List<ContextPaymentV1_0_1>
) : TeamEvent(
        schema = "iglu:jet.cust/checkout_view/jsonschema/1-0-0",
        team = Team.Checkout,
        contexts = listOf(partnerContext, basketContext, fulfillmentContext) + paymentContext
)
