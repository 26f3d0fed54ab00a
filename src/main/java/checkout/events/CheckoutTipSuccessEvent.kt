package checkout.events

import com.privomex.analytics.model.ContextComponentV1_0_1
import com.privomex.analytics.model.cust.ContextBasketV1_0_2
import com.privomex.analytics.model.cust.ContextFulfillmentV1_0_2
import com.privomex.analytics.model.cust.ContextPartnerV1_0_0
import com.privomex.analytics.model.cust.ContextTipV1_0_0
import analytics3.Team
import analytics3.TeamEvent

/** A tip was set, with the basket it was added to. */
internal data class CheckoutTipSuccessEvent(
    private val tip: ContextTipV1_0_0,
    private val component: ContextComponentV1_0_1,
    private val fulfillment: ContextFulfillmentV1_0_2,
    private val basket: ContextBasketV1_0_2,
    private val partner: ContextPartnerV1_0_0,
) : TeamEvent(
    schema = "iglu:jet/form_success/jsonschema/1-0-0",
    team = Team.Checkout,
    contexts = listOf(tip, component, fulfillment, basket, partner),
)
