package app.carousel.rules

import events.Event
import tracker.payload.SchemaEventData

class EventFilter {
    /**
     * Every call throws, so callers never get a list back.
     */
    fun filter(event: Event): List<SchemaEventData> {
        // Always fails with a NullPointerException.
        throw NullPointerException()
    }
}
