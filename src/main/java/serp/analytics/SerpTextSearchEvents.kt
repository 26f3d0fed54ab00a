/*
 * Emits text search analytics through the trackEvent callback: a start event when a query is
 * submitted, a remove event when it is cleared, and a submit event when a suggestion is chosen.
 * Each pairs a TEXT_SEARCH finder context with a SearchAPI context for the conversation id.
 */
package serp.analytics

import analytics3.TeamEvent
import app.events2.CyleRexQuerySource
import app.tracking.events.TextSearchRemoveEvent
import app.tracking.events.TextSearchStartEvent
import app.tracking.events.TextSearchSubmitEvent
import com.privomex.analytics.model.ContextApiV1_0_0
import com.privomex.analytics.model.cust.discovery.ContextFinderV1_1_0

// ═════════════════════════════════════════════════════════════════════════════
// serp analytics text search tracking
// ═════════════════════════════════════════════════════════════════════════════

internal fun trackTextSearchSubmitted(value: String, conversationId: String, trackEvent: (TeamEvent) -> Unit) {
    // An empty query sends nothing, and the start event never includes the query text itself.
    if (value.isNotEmpty())
        trackEvent(
            TextSearchStartEvent(
                listOf(
                    ContextFinderV1_1_0(
                        ContextFinderV1_1_0.Type.TEXT_SEARCH,
                        null,
                        null,
                        null
                    ),
                    ContextApiV1_0_0(conversationId, "SearchAPI")
                )
            )
        )
}

/**
 * Unlike submission, clearing is tracked with no check on any value.
 */
internal fun trackTextSearchCleared(conversationId: String, trackEvent: (TeamEvent) -> Unit) {
    trackEvent(
        TextSearchRemoveEvent(
            listOf(
                ContextFinderV1_1_0(
                    ContextFinderV1_1_0.Type.TEXT_SEARCH,
                    null,
                    null,
                    null
                ),
                ContextApiV1_0_0(conversationId, "SearchAPI")
            )
        )
    )
}

internal fun trackSuggestionSelected(
    value: String,
    valueSource: CyleRexQuerySource,
    conversationId: String,
    trackEvent: (TeamEvent) -> Unit,
) {
    // Queries whose source is DEEPLINK send no event.
    if (valueSource != CyleRexQuerySource.DEEPLINK)
        // USER_INPUT is labelled "typed term" and every other remaining source is labelled
        // "predicted term". The query text goes in the third finder field.
        trackEvent(
            TextSearchSubmitEvent(
                listOf(
                    ContextFinderV1_1_0(
                        ContextFinderV1_1_0.Type.TEXT_SEARCH,
                        if (valueSource == CyleRexQuerySource.USER_INPUT) "typed term" else "predicted term",
                        value,
                        null
                    ),
                    ContextApiV1_0_0(conversationId, "SearchAPI")
                )
            )
        )
}
