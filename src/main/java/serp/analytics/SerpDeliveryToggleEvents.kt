/*
 * Reports a switch between delivery and collection as a finder apply event tied to the search
 * conversation.
 */
package serp.analytics

import analytics3.TeamEvent
import app.tracking.events.FinderApplyEvent
import com.privomex.analytics.model.ContextApiV1_0_0
import com.privomex.analytics.model.cust.discovery.ContextFinderV1_1_0

fun trackDeliveryToggle(
    isDeliveryToggleSelected: Boolean,
    conversationId: String,
    trackEvent: (TeamEvent) -> Unit,
) {
    // true is sent as delivery and false as collection; the two remaining finder fields stay null.
    trackEvent(
        FinderApplyEvent(
            listOf(
                ContextFinderV1_1_0(
                    ContextFinderV1_1_0.Type.DELIVERY_TYPE,
                    if (isDeliveryToggleSelected) "delivery" else "collection",
                    null,
                    null,
                ),
                ContextApiV1_0_0(
                    conversationId,
                    "SearchAPI",
                ),
            ),
        ),
    )
}
