/*
 * Maps a TrackingEvent to a Snowplow event according to its eventType string. "Simple", "Complex"
 * and "SimpleV2" become structured events built from category and action. "Screen" becomes a
 * screen view, and any other type yields null.
 */
package app.analytics8

import snowplow.event.ScreenViewEvent
import snowplow.event.SnowplowEvent
import snowplow.event.StructuredEvent
import app.tracking.TrackingEvent

public fun TrackingEvent.toAnalyticsEvent(): SnowplowEvent? {
    return buildEvent()
}

private fun TrackingEvent.buildEvent(): SnowplowEvent? {
    // A missing category or action becomes an empty string rather than null.
    val category = data.getOrDefault("eventCategory", "").toString()
    val action = data.getOrDefault("eventAction", "").toString()

    return when (eventType) {
        "Simple" -> {
            // Simple events use eventExtra as their label.
            val extra = data["eventExtra"]?.toString()
            StructuredEvent(category, action).withLabel(extra)
        }

        "Complex", "SimpleV2" -> {
            val label = data["eventLabel"]?.toString()
            // A value that is missing or not numeric, such as "abc", becomes null.
            val value = data["eventValue"]?.toString()?.toDoubleOrNull()

            StructuredEvent(category, action).withLabel(label).withValue(value)
        }

        "Screen" -> {
            // "screen" wins over "screenName"; with neither present the name is empty.
            val screenName =
                (data["screen"] ?: data.getOrDefault("screenName", "")).toString()

            ScreenViewEvent(screenName)
        }

        else -> null
    }
}
