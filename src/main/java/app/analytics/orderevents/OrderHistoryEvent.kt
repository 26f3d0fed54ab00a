/*
 * Describes the order history selection event, which gets its order and component contexts after
 * construction.
 */
package app.analytics.orderevents

import analytics3.Team
import analytics3.TeamEvent
import com.privomex.analytics.model.ContextComponentV1_0_1
import com.privomex.analytics.model.cust.ContextOrderV1_0_1

class OrderHistoryEvent internal constructor(
    orderContext: ContextOrderV1_0_1,
    componentContext: ContextComponentV1_0_1,
) : TeamEvent("iglu:jet.cust.afterorder/orderHistory_select/jsonschema/1-0-0", Team.Orders) {

    init {
        // Appends to the contexts TeamEvent set up instead of replacing them.
        contexts = contexts + listOf(orderContext, componentContext)
    }

}
