/*
 * Converts a generic TrackingEvent into a platform event, choosing the kind by its type string.
 * "Complex", "SimpleV2" and "Simple" become structured events, and "Screen" becomes a screen view.
 * Any other type returns null, which track treats as a failure.
 */
package com.renvalio.analytics.snowplowtracker

import com.renvalio.analytics.events.TrackingEvent
import snowplow.event.ScreenViewEvent
import snowplow.event.SnowplowEvent
import snowplow.event.StructuredEvent

internal fun TrackingEvent.toSnowPlowEvent(): SnowplowEvent? {
    // An absent key gives an empty string, so both fields always hold a string.
    val eventCategory = data.getOrDefault("eventCategory", "").toString()
    val eventAction = data.getOrDefault("eventAction", "").toString()

    return when (type) {
        "Complex" -> {
            val eventLabel = data["eventLabel"]?.toString()
            // A non-numeric value yields null. For example, "3.5" gives 3.5 and "abc" gives no
            // value.
            val eventValue = data["eventValue"]?.toString()?.toDoubleOrNull()

            StructuredEvent(
                eventCategory,
                eventAction
            ).withLabel(eventLabel).withValue(eventValue)
        }
        "SimpleV2" -> {
            val eventLabel = data["eventLabel"]?.toString()
            val eventValue = data["eventValue"]?.toString()?.toDoubleOrNull()

            StructuredEvent(
                eventCategory,
                eventAction
            ).withLabel(eventLabel).withValue(eventValue)
        }
        "Simple" -> {
            // This type puts eventExtra in the label slot and sets no value.
            val eventExtra = data["eventExtra"]?.toString()

            StructuredEvent(
                eventCategory,
                eventAction
            ).withLabel(eventExtra)
        }
        "Screen" -> {
            // "screen" takes precedence, "screenName" is the fallback
            val screenName = data["screen"] ?: data.getOrDefault("screenName", "")
            // If neither key is present, the screen name is an empty string.
            ScreenViewEvent(screenName.toString())
        }
        else -> null
    }
}
