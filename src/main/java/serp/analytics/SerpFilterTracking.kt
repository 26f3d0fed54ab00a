/*
 * Reports a cuisine filter tap as a finder impression event. trackFilterClick builds the context
 * list with a private helper and sends it through the caller's callback.
 */
package serp.analytics

import analytics.model.TrackingContext
import analytics3.TeamEvent
import app.tracking.events.FinderImpressionEvent
import com.privomex.analytics.model.ContextApiV1_0_0
import com.privomex.analytics.model.cust.discovery.ContextFinderV1_1_0
import com.privomex.analytics.model.cust.discovery.ContextVerticalV1_0_0

/**
 * A private top-level function is visible only in its own file, so this helper does not clash with
 * the one of the same name in SerpFilterEvents; here the finder value is the filter id.
 */
private fun buildFilterContexts(
    vertical: String,
    verticalPosition: Int,
    filterId: String,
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
            ContextFinderV1_1_0(ContextFinderV1_1_0.Type.CUISINE, filterId, null, filterPosition),
            ContextApiV1_0_0(
                conversationId,
                "SearchAPI",
            ),
        )
}

fun trackFilterClick(
    vertical: String,
    verticalPosition: Int,
    filterId: String,
    filterPosition: Int,
    conversationId: String,
    trackEvent: (TeamEvent) -> Unit,
) {
    trackEvent(
        FinderImpressionEvent(
            buildFilterContexts(vertical, verticalPosition, filterId, filterPosition, conversationId),
        ),
    )
}
