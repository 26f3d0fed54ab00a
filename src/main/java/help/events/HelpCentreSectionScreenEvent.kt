/*
 * Builds a screen-view event for one help section at /help/section/ plus the id and slugified
 * name, so id "7" and name "Account & Login" give /help/section/7/account---login. Equality and
 * the 31-based hash use the raw section name, so names differing only in punctuation are unequal
 * even when their slugs match.
 */
package help.events

import analytics.model.ScreenViewEvent
import analytics.model.TrackingContext

class HelpCentreSectionScreenEvent(
    private val sectionId : String,
    private val sectionName : String,
    private val eventContexts: List<TrackingContext> = emptyList()
) : ScreenViewEvent("/help/section/$sectionId/${sectionName.slugify()}", eventContexts) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HelpCentreSectionScreenEvent) return false

        if (sectionId != other.sectionId) return false
        if (sectionName != other.sectionName) return false
        if (eventContexts != other.eventContexts) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sectionId.hashCode()
        result = 31 * result + sectionName.hashCode()
        result = 31 * result + eventContexts.hashCode()
        return result
    }

    override fun toString(): String {
        return "HelpCentreSectionScreenEvent(sectionId=$sectionId, sectionName=$sectionName, eventContexts=$eventContexts)"
    }
}
