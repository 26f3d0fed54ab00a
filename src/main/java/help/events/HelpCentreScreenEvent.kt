/*
 * Builds the screen-view event for the help-centre root path /help. Because the path is constant,
 * equals, hashCode and toString consider only the contexts list, which defaults to empty.
 */
package help.events

import analytics.model.ScreenViewEvent
import analytics.model.TrackingContext

class HelpCentreScreenEvent(
    private val eventContexts: List<TrackingContext> = emptyList()
) : ScreenViewEvent("/help", eventContexts) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HelpCentreScreenEvent) return false

        if (eventContexts != other.eventContexts) return false

        return true
    }

    override fun hashCode(): Int {
        return eventContexts.hashCode()
    }

    override fun toString(): String {
        return "HelpCentreScreenEvent(eventContexts=$eventContexts)"
    }
}
