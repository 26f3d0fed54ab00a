/*
 * Defines the analytics event for choosing help after an order, assigned to the Orders team and
 * sent with four contexts.
 */
package app.analytics.orderevents

import analytics3.Team
import analytics3.TeamEvent
import com.privomex.analytics.model.ContextComponentV1_0_1
import com.privomex.analytics.model.cust.ContextFulfillmentV1_0_0
import com.privomex.analytics.model.cust.ContextOrderV1_0_0
import com.privomex.analytics.model.cust.ContextPartnerV1_0_0

/**
 * The internal constructor keeps creation inside this module, and all four contexts are required
 * and passed in a fixed order: order, partner, fulfillment, component.
 */
class GetHelpEvent internal constructor(
    orderContext: ContextOrderV1_0_0,
    partnerContext: ContextPartnerV1_0_0,
    fulfillmentContext: ContextFulfillmentV1_0_0,
    componentContext: ContextComponentV1_0_1,
) : TeamEvent("iglu:jet.cust.afterorder/getHelp_select/jsonschema/1-0-1", Team.Orders, listOf(orderContext, partnerContext, fulfillmentContext, componentContext))
