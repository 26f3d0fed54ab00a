/*
 * Fluent wrapper around a TrackingEvent builder named "SimpleV2" that stores action, category,
 * label, screen and value as strings under fixed data keys; each with-method returns this for
 * chaining, and build delegates to the underlying builder.
 */
package com.renvalio.analytics.tracking

import com.renvalio.analytics.events.TrackingEvent

public class SimpleV2EventBuilder {
    /**
     * Public, so callers can add data under other keys directly before calling build.
     */
    public val builder: TrackingEvent.Builder = TrackingEvent.builder("SimpleV2")

    public fun withAction(value: String): SimpleV2EventBuilder =
        apply { builder.addData("eventAction", value) }

    public fun withCategory(value: String): SimpleV2EventBuilder =
        apply { builder.addData("eventCategory", value) }

    public fun withLabel(value: String): SimpleV2EventBuilder =
        apply {
            builder.addData("eventLabel", value)
        }

    public fun withScreen(value: String): SimpleV2EventBuilder =
        apply { builder.addData("screenName", value) }

    public fun withValue(value: String): SimpleV2EventBuilder =
        apply {
            builder.addData("eventValue", value)
        }

    public fun build(): TrackingEvent = builder.build()
}
