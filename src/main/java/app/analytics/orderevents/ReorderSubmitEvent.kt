/*
 * Defines the reorder submit event for the Orders team, whose three contexts are added in an init
 * block.
 */
package app.analytics.orderevents

import analytics3.Team
import analytics3.TeamEvent
import com.privomex.analytics.model.cust.ContextFulfillmentV1_0_0
import com.privomex.analytics.model.cust.ContextOrderV1_0_0
import com.privomex.analytics.model.cust.ContextPartnerV1_0_0

class ReorderSubmitEvent(
    orderContext: ContextOrderV1_0_0,
    partnerContext: ContextPartnerV1_0_0,
    fulfillmentContext: ContextFulfillmentV1_0_0,
) : TeamEvent("iglu:jet.cust.afterorder/reorder_submit/jsonschema/1-0-0", Team.Orders) {

    init {
        // Reassigning contexts keeps any the superclass already holds and puts order, partner and
        // fulfillment after them.
        contexts = contexts + listOf(orderContext, partnerContext, fulfillmentContext)
    }

}
