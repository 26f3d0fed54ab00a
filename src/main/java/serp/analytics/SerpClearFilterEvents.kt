/*
 * Reports the two ways of clearing search filters as finder remove events. Both public functions
 * share one context builder and differ only in the finder type.
 */
package serp.analytics

import analytics.model.TrackingContext
import analytics3.TeamEvent
import app.tracking.events.FinderRemoveEvent
import com.privomex.analytics.model.ContextApiV1_0_0
import com.privomex.analytics.model.cust.discovery.ContextFinderV1_1_0

/**
 * The finder value is the fixed text all with no other fields set, and the API context links the
 * event to the conversationId of the SearchAPI call.
 */
private fun buildTypeContexts(
    type: ContextFinderV1_1_0.Type,
    conversationId: String,
): List<TrackingContext> = listOf(
    ContextFinderV1_1_0(type, "all", null, null),
    ContextApiV1_0_0(
        conversationId,
        "SearchAPI",
    ),
)

fun trackClearAllFilters(
    conversationId: String,
    trackEvent: (TeamEvent) -> Unit,
) {
    trackEvent(FinderRemoveEvent(buildTypeContexts(ContextFinderV1_1_0.Type.CLEAR_ALL_FILTERS, conversationId)))
}

fun trackResetFilters(
    conversationId: String,
    trackEvent: (TeamEvent) -> Unit,
) {
    trackEvent(FinderRemoveEvent(buildTypeContexts(ContextFinderV1_1_0.Type.RESET_FILTERS, conversationId)))
}
