/*
 * Builds the Orders team's order confirmation event from an optional API context, order and
 * partner contexts, and any number of payment contexts.
 */
package app.analytics.orderevents

import analytics3.Team
import analytics3.TeamEvent
import com.privomex.analytics.model.ContextApiV1_0_0
import com.privomex.analytics.model.cust.ContextOrderV1_0_1
import com.privomex.analytics.model.cust.ContextPartnerV1_0_0
import com.privomex.analytics.model.cust.ContextPaymentV1_0_1

/**
 * listOfNotNull drops a null apiContext, so two payments and no API context give four contexts:
 * order, partner, payment, payment.
 */
class OrderConfirmationEvent(
    apiContext: ContextApiV1_0_0?,
    orderContext: ContextOrderV1_0_1,
    partnerContext: ContextPartnerV1_0_0,
    paymentContexts: List<ContextPaymentV1_0_1>,
) : TeamEvent(
    "iglu:jet.cust/order_confirmation/jsonschema/1-0-0",
    Team.Orders,
    listOfNotNull(apiContext, orderContext, partnerContext) + paymentContexts,
)
