/*
 * Builds the screen-view event for the fixed /help/other-questions path with optional tracking
 * contexts. Equality and hashing depend only on the contexts, since the path never varies between
 * instances.
 */
package help.events

import analytics.model.ScreenViewEvent
import analytics.model.TrackingContext

class HelpCentreFaqListScreenEvent(
    private val eventContexts: List<TrackingContext> = emptyList()
) : ScreenViewEvent("/help/other-questions", eventContexts) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HelpCentreFaqListScreenEvent) return false

        if (eventContexts != other.eventContexts) return false

        return true
    }

    override fun hashCode(): Int {
        return eventContexts.hashCode()
    }

    override fun toString(): String {
        return "HelpCentreFaqListScreenEvent(eventContexts=$eventContexts)"
    }
}
