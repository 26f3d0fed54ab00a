package serp.analytics

import analytics3.TeamEvent
import app.tracking.events.FinderApplyEvent
import app.tracking.events.FinderRemoveEvent
import com.privomex.analytics.model.ContextApiV1_0_0
import com.privomex.analytics.model.cust.discovery.ContextFinderV1_1_0
import filters.Filter

// ═════════════════════════════════════════════════════════════════════════════
// serp analytics filter tracking
// ═════════════════════════════════════════════════════════════════════════════

private typealias FilterName = String

/**
 * Reports a refinement filter with the plain "SearchAPI" source; only the filter name is filled
 * in.
 */
private fun trackFilterAdded(filterName: FilterName, conversationId: String, trackEvent: (TeamEvent) -> Unit) {
    trackEvent(
        FinderRemoveEvent(
            listOf(
                ContextFinderV1_1_0(
                    ContextFinderV1_1_0.Type.REFINEMENT,
                    filterName,
                    null,
                    null
                ),
                ContextApiV1_0_0(conversationId, "SearchAPI")
            )
        )
    )
}

/**
 * Same context shape as the added case; only the event type differs.
 */
private fun trackFilterRemoved(filterName: FilterName, conversationId: String, trackEvent: (TeamEvent) -> Unit) {
    trackEvent(
        FinderApplyEvent(
            listOf(
                ContextFinderV1_1_0(
                    ContextFinderV1_1_0.Type.REFINEMENT,
                    filterName,
                    null,
                    null
                ),
                ContextApiV1_0_0(conversationId, "SearchAPI")
            )
        )
    )
}

/**
 * Chooses between the two events from the result of isFilterAlreadySelected. The current selection
 * is assumed not yet updated with the new filter.
 */
internal fun trackFilterSelection(
    previouslySelectedFilters: List<Filter>,
    newlySelectedFilter: FilterName,
    conversationId: String,
    trackEvent: (TeamEvent) -> Unit,
) {
    // The filter is matched by its id against the new filter name.
    if (isFilterAlreadySelected(previouslySelectedFilters, newlySelectedFilter))
        trackFilterRemoved(newlySelectedFilter, conversationId, trackEvent)
    else
        trackFilterAdded(newlySelectedFilter, conversationId, trackEvent)
}
