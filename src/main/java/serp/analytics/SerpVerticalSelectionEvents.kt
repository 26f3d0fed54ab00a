/*
 * Reports a vertical choice by comparing it with the previous selection. trackVerticalSelection
 * picks one of two private senders that build the same vertical and SearchAPI contexts but send
 * different event types.
 */
package serp.analytics

import analytics3.TeamEvent
import app.functional2.mapOr
import app.result2.Option
import app.tracking.events.FinderApplyEvent
import app.tracking.events.FinderRemoveEvent
import com.privomex.analytics.model.ContextApiV1_0_0
import com.privomex.analytics.model.cust.discovery.ContextVerticalV1_0_0
import restaurant.model2.Vertical2

private fun trackVerticalAdded(
    vertical: String,
    position: Int,
    conversationId: String,
    trackEvent: (TeamEvent) -> Unit,
) {
    trackEvent(
        FinderRemoveEvent(
            listOf(
                ContextVerticalV1_0_0(vertical, position),
                ContextApiV1_0_0(conversationId, "SearchAPI")
            )
        )
    )
}

private fun trackVerticalReplaced(
    vertical: String,
    position: Int,
    conversationId: String,
    trackEvent: (TeamEvent) -> Unit,
) {
    trackEvent(
        FinderApplyEvent(
            listOf(
                ContextVerticalV1_0_0(vertical, position),
                ContextApiV1_0_0(conversationId, "SearchAPI")
            )
        )
    )
}

/**
 * Through mapOr(true), an empty previous selection yields true. Only the same vertical already
 * selected yields false.
 */
private fun Option<Vertical2>.hasOtherVerticalSelected(vertical: Vertical2): Boolean =
    mapOr(true) { it != vertical }

fun trackVerticalSelection(
    previouslySelectedVerticalId: Option<Vertical2>,
    newlySelectedVerticalId: Vertical2,
    position: Int,
    conversationId: String,
    trackEvent: (TeamEvent) -> Unit,
) {
    // No prior selection or a different vertical sends FinderApplyEvent. Choosing the current
    // vertical again sends FinderRemoveEvent through trackVerticalAdded.
    if (previouslySelectedVerticalId.hasOtherVerticalSelected(newlySelectedVerticalId)) {
        trackVerticalReplaced(
            newlySelectedVerticalId.value,
            position,
            conversationId,
            trackEvent
        )
    } else {
        trackVerticalAdded(newlySelectedVerticalId.value, position, conversationId, trackEvent)
    }
}
