/*
 * Reports a chosen sort order as a FinderApplyEvent. trackSortSelection maps the SortingType enum
 * to a fixed tracking string, and trackSort wraps it in a SORT finder context plus a SearchAPI
 * context for the conversation.
 */
package serp.analytics

import analytics3.TeamEvent
import app.events2.SortingType
import app.tracking.events.FinderApplyEvent
import com.privomex.analytics.model.ContextApiV1_0_0
import com.privomex.analytics.model.cust.discovery.ContextFinderV1_1_0

// ═════════════════════════════════════════════════════════════════════════════
// serp analytics sort tracking
// ═════════════════════════════════════════════════════════════════════════════

private fun trackSort(sortingType: String, conversationId: String, trackEvent: (TeamEvent) -> Unit) {
    trackEvent(
        FinderApplyEvent(
            listOf(
                ContextFinderV1_1_0(
                    ContextFinderV1_1_0.Type.SORT,
                    sortingType,
                    null,
                    null
                ),
                ContextApiV1_0_0(conversationId, "SearchAPI")
            )
        )
    )
}

/**
 * The when is exhaustive over the enum, so a new SortingType breaks compilation until it gets a
 * value here. NEAREST is reported as "distance".
 */
private fun SortingType.toTrackingValue(): String =
    when (this) {
        SortingType.BEST_MATCH -> "best_match"
        SortingType.NEAREST -> "distance"
        SortingType.RATING -> "rating"
        SortingType.MIN_ORDER -> "minimum_order"
        SortingType.DELIVERY_FEE -> "delivery_fee"
    }

internal fun trackSortSelection(
    sortingType: SortingType,
    conversationId: String,
    trackEvent: (TeamEvent) -> Unit,
) {
    trackSort(sortingType.toTrackingValue(), conversationId, trackEvent)
}
