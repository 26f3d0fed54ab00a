/*
 * Builds the Orders team's order view event from the same mix of contexts as the confirmation
 * event, under its own schema.
 */
package app.analytics.orderevents

import analytics3.Team
import analytics3.TeamEvent
import com.privomex.analytics.model.ContextApiV1_0_0
import com.privomex.analytics.model.cust.ContextOrderV1_0_1
import com.privomex.analytics.model.cust.ContextPartnerV1_0_0
import com.privomex.analytics.model.cust.ContextPaymentV1_0_1

/**
 * Payments always come after the fixed contexts, and with no API context and no payments only
 * order and partner remain.
 */
class OrderViewEvent(
    apiContext: ContextApiV1_0_0?,
    orderContext: ContextOrderV1_0_1,
    partnerContext: ContextPartnerV1_0_0,
    paymentContexts: List<ContextPaymentV1_0_1>
) : TeamEvent(
    "iglu:jet.cust/order_view/jsonschema/1-0-0",
    Team.Orders,
    listOfNotNull(apiContext, orderContext, partnerContext) + paymentContexts,
)
