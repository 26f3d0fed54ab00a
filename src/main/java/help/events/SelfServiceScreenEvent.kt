/*
 * Wraps a screen path supplied by the caller into a screen-view event, with no slugifying or
 * prefixing applied. Two instances are equal when both the path string and the contexts list
 * match, and hashCode combines the two with the usual 31 multiplier.
 */
package help.events

import analytics.model.ScreenViewEvent
import analytics.model.TrackingContext

class SelfServiceScreenEvent(
    private val screenEvent: String,
    private val eventContexts: List<TrackingContext> = emptyList()
) : ScreenViewEvent(screenEvent, eventContexts) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelfServiceScreenEvent) return false

        if (screenEvent != other.screenEvent) return false
        if (eventContexts != other.eventContexts) return false

        return true
    }

    override fun hashCode(): Int {
        var result = screenEvent.hashCode()
        result = 31 * result + eventContexts.hashCode()
        return result
    }

    override fun toString(): String {
        return "SelfServiceScreenEvent(screenEvent=$screenEvent, eventContexts=$eventContexts)"
    }
}
