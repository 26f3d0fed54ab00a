package com.renvalio.analytics.snowplowtracker

import com.renvalio.analytics.events.TrackingEvent
import xw0.a_2
import xw0.j_2
import xw0.m_2

/**
 * Returns null for unknown types. Missing category or action become empty strings rather than
 * failing.
 */
internal fun TrackingEvent.toSnowPlowEvent(): a_2? {
    val eventCategory = data.getOrDefault("eventCategory", "").toString()
    val eventAction = data.getOrDefault("eventAction", "").toString()

    return when (type) {
        "Complex" -> {
            val eventLabel = data["eventLabel"]?.toString()
            // A value that does not parse as a number is dropped, e.g. "3.5" gives 3.5 but "abc"
            // gives null.
            val eventValue = data["eventValue"]?.toString()?.toDoubleOrNull()

            m_2(
                eventCategory,
                eventAction
            ).j(eventLabel).k(eventValue)
        }
        "SimpleV2" -> {
            val eventLabel = data["eventLabel"]?.toString()
            val eventValue = data["eventValue"]?.toString()?.toDoubleOrNull()

            m_2(
                eventCategory,
                eventAction
            ).j(eventLabel).k(eventValue)
        }
        "Simple" -> {
            // Simple events carry their extra field in the label slot and never set a value.
            val eventExtra = data["eventExtra"]?.toString()

            m_2(
                eventCategory,
                eventAction
            ).j(eventExtra)
        }
        "Screen" -> {
            // "screen" takes precedence, "screenName" is the fallback
            val screenName = data["screen"] ?: data.getOrDefault("screenName", "")
            j_2(screenName.toString())
        }
        else -> null
    }
}
