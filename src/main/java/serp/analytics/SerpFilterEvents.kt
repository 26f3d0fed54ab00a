/*
 * Builds finder analytics for cuisine and refinement filter taps on the search results screen and
 * sends them through the caller's trackEvent. Each public entry checks the filters selected before
 * the tap to decide whether the tap added or removed the filter, then calls the matching private
 * reporter. Cuisine events can carry a vertical context and positions, while refinement events
 * carry only the filter name. Both kinds end with a SearchAPI context holding the conversation id.
 * A separate entry reports the cuisine list being expanded.
 */
package serp.analytics

import analytics.model.TrackingContext
import analytics3.TeamEvent
import app.tracking.events.FinderApplyEvent
import app.tracking.events.FinderRemoveEvent
import app.tracking.events.FinderSeeMoreEvent
import com.privomex.analytics.model.ContextApiV1_0_0
import com.privomex.analytics.model.cust.discovery.ContextFinderV1_1_0
import com.privomex.analytics.model.cust.discovery.ContextVerticalV1_0_0
import filters.Filter

/**
 * Contexts are ordered vertical (if any), then the cuisine finder with its position, then the API
 * context; a vertical such as pizza yields three items, while all yields two.
 */
private fun buildFilterContexts(
    vertical: String,
    verticalPosition: Int,
    filter: String,
    filterPosition: Int,
    conversationId: String,
): List<TrackingContext> {
    // The "all" vertical adds no vertical context
    val filterEventVertical =
        if (vertical == "all") {
            emptyList()
        } else {
            listOf(ContextVerticalV1_0_0(vertical, verticalPosition))
        }

    return filterEventVertical +
        listOf(
            ContextFinderV1_1_0(ContextFinderV1_1_0.Type.CUISINE, filter, null, filterPosition),
            ContextApiV1_0_0(
                conversationId,
                "SearchAPI",
            ),
        )
}

private fun trackFilterApplied(
    vertical: String,
    verticalPosition: Int,
    filter: String,
    filterPosition: Int,
    conversationId: String,
    trackEvent: (TeamEvent) -> Unit,
) {
    trackEvent(FinderRemoveEvent(buildFilterContexts(vertical, verticalPosition, filter, filterPosition, conversationId)))
}

private fun trackFilterRemoved(
    vertical: String,
    verticalPosition: Int,
    filter: String,
    filterPosition: Int,
    conversationId: String,
    trackEvent: (TeamEvent) -> Unit,
) {
    trackEvent(FinderApplyEvent(buildFilterContexts(vertical, verticalPosition, filter, filterPosition, conversationId)))
}

/**
 * One tap toggles a filter: a filter already in previouslySelectedFilters goes to the removal
 * reporter and any other goes to the applied one, so the list must be the state from before the
 * tap.
 */
fun trackFilterToggle(
    vertical: String,
    verticalPosition: Int,
    previouslySelectedFilters: List<Filter>,
    newlySelectedFilter: String,
    position: Int,
    conversationId: String,
    trackEvent: (TeamEvent) -> Unit,
) {
    if (isFilterAlreadySelected(previouslySelectedFilters, newlySelectedFilter)) {
        trackFilterRemoved(vertical, verticalPosition, newlySelectedFilter, position, conversationId, trackEvent)
    } else {
        trackFilterApplied(vertical, verticalPosition, newlySelectedFilter, position, conversationId, trackEvent)
    }
}

/**
 * Only the finder type is set; the value and both position fields are null.
 */
fun trackValnoVioOpened(
    conversationId: String,
    trackEvent: (TeamEvent) -> Unit,
) {
    trackEvent(
        FinderSeeMoreEvent(
            listOf(
                ContextFinderV1_1_0(ContextFinderV1_1_0.Type.CUISINE, null, null, null),
                ContextApiV1_0_0(
                    conversationId,
                    "SearchAPI",
                ),
            ),
        ),
    )
}

// ═════════════════════════════════════════════════════════════════════════════
// serp analytics filter tracking
// ═════════════════════════════════════════════════════════════════════════════

private typealias FilterName = String

/**
 * Refinement events set only the filter name as the finder value, with no vertical context and no
 * position.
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
 * Kotlin resolves this trackFilterRemoved overload by its three-parameter list; the cuisine
 * version above takes six.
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
 * Applies the same toggle rule as trackFilterToggle to refinement filters; being internal, it can
 * be called only from within this module.
 */
internal fun trackFilterSelection(
    previouslySelectedFilters: List<Filter>,
    newlySelectedFilter: FilterName,
    conversationId: String,
    trackEvent: (TeamEvent) -> Unit,
) {
    if (isFilterAlreadySelected(previouslySelectedFilters, newlySelectedFilter))
        trackFilterRemoved(newlySelectedFilter, conversationId, trackEvent)
    else
        trackFilterAdded(newlySelectedFilter, conversationId, trackEvent)
}
