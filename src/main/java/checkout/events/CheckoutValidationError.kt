package checkout.events

import com.privomex.analytics.model.ContextApiV1_0_0
import com.privomex.analytics.model.ContextErrorV1_0_0
import com.privomex.analytics.model.cust.ContextBasketV1_0_2
import com.privomex.analytics.model.cust.ContextFulfillmentV1_0_2
import com.privomex.analytics.model.cust.ContextPartnerV1_0_0
import analytics3.Team
import analytics3.TeamEvent

/**
 * Checkout validation error event.
 * @param apiContext - the api call that failed
 * @param errorContext - the error details
 * @param partnerContext - the partner of the order
 * @param basketContext - the basket of the order
 * @param fulfillmentContext - the fulfillment of the order
 */
class CheckoutValidationError(
        apiContext: ContextApiV1_0_0,
        errorContext: ContextErrorV1_0_0,
        partnerContext: ContextPartnerV1_0_0,
        basketContext: ContextBasketV1_0_2,
        fulfillmentContext: ContextFulfillmentV1_0_2
) : TeamEvent(
        schema = "iglu:jet.cust/checkoutValidation_error/jsonschema/1-0-0",
        team = Team.Checkout,
        contexts = listOf(apiContext, errorContext, partnerContext, basketContext, fulfillmentContext)
)
