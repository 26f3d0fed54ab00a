/*
 * Collects eventAction, eventCategory and eventLabel strings on one TrackingEvent builder named
 * "SimpleV2"; each setter returns this, so calls chain before build().
 */
package analytics4

import app.tracking.TrackingEvent

class SimpleEventBuilder {
    private val builder: TrackingEvent.Builder = TrackingEvent.newBuilder("SimpleV2")
    
    fun build(): TrackingEvent = builder.build()
    
    fun setEventAction(value: String): SimpleEventBuilder {
        builder.putString("eventAction", value)
        return this
    }
    
    fun setEventCategory(value: String): SimpleEventBuilder {
        builder.putString("eventCategory", value)
        return this
    }
    
    fun setEventLabel(value: String): SimpleEventBuilder {
        builder.putString("eventLabel", value)
        return this
    }
}
