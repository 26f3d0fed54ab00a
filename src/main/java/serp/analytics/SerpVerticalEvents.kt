/*
 * Reports a vertical by name and position as a FinderImpressionEvent, paired with a SearchAPI
 * context for the conversation id, with no condition on sending.
 */
package serp.analytics

import analytics3.TeamEvent
import app.tracking.events.FinderImpressionEvent
import com.privomex.analytics.model.ContextApiV1_0_0
import com.privomex.analytics.model.cust.discovery.ContextVerticalV1_0_0

// ═════════════════════════════════════════════════════════════════════════════
// serp analytics vertical tracking
// ═════════════════════════════════════════════════════════════════════════════

fun trackVerticalSelected(name: String, position: Int, conversationId: String, trackEvent: (TeamEvent) -> Unit) {
    trackEvent(
        FinderImpressionEvent(
            listOf(
                ContextVerticalV1_0_0(name, position),
                ContextApiV1_0_0(conversationId, "SearchAPI")
            )
        )
    )
}
