/*
 * Sends events to Snowplow and picks the action from the map's eventName entry rather than from
 * the name argument. Screen views and unstructured events are each turned into tracker calls by a
 * dedicated parser. Any other eventName is recorded on the crash logger instead of being thrown.
 * generateContextMaybe adds a third command that returns a generated context string; for every
 * other map it falls back to logEvent and returns null.
 */
package com.renvalio.analytics.analyticstools

import com.renvalio.analytics.base.SnowplowAnalyticsTagTool
import com.renvalio.analytics.snowplowtracker.SnowplowContextGenerator
import com.renvalio.analytics.snowplowtracker.SnowplowScreenViewEventParser
import com.renvalio.analytics.snowplowtracker.SnowplowTracker
import com.renvalio.analytics.snowplowtracker.SnowplowUnstructuredEventParser
import app.crashlog.CrashLogger
import tracker.payload.SchemaEventData as SelfDescribingData

class SnowplowAnalyticsTool internal constructor(
    private val snowplowTracker: SnowplowTracker,
    private val crashLogger: CrashLogger,
    private val snowplowScreenViewEventParser: SnowplowScreenViewEventParser,
    private val snowplowUnstructuredEventParser: SnowplowUnstructuredEventParser,
    private val snowplowContextGenerator: SnowplowContextGenerator
) : SnowplowAnalyticsTagTool {

    override val analyticsToolName = TOOL_NAME

    override fun logEvent(name: String, map: Map<String, Any>) {
        when (map["eventName"]) {
            SCREEN_VIEW_EVENT_NAME -> trackScreenViewEvent(map)
            UNSTRUCTURED_EVENT_NAME -> trackUnstructuredEvent(map)
            else -> crashLogger.recordException(
                Exception("Snowplow: Tried to track unrecognised event name: ${map["eventName"]}, input map: $map")
            )
        }
    }

    /**
     * The map is cast so that the context generator can take it as a mutable map with nullable
     * values; the cast does not copy the map.
     */
    override fun generateContextMaybe(name: String, map: Map<String, Any>): String? {
        return if (map["eventName"] == GENERATE_CONTEXT) {
            @Suppress("UNCHECKED_CAST")
            snowplowContextGenerator.generateContextMaybe(map as MutableMap<String, Any?>)
        } else {
            logEvent(name, map)
            null
        }
    }

    private fun trackScreenViewEvent(map: Map<String, Any>) {
        // The parser yields a name and data pair. A null name means the map could not be read, so
        // the map is reported to the crash logger rather than tracked.
        val (name, data) = snowplowScreenViewEventParser.screenViewEvent(map)
        name?.let {
            snowplowTracker.trackScreenViewEvent(it, data)
        } ?: crashLogger.recordException(
            Exception("Snowplow: Couldn't track screen view event, input map: $map")
        )
    }

    private fun trackUnstructuredEvent(map: Map<String, Any>) {
        // A missing or non-String schema is reported instead of tracked. Each context pair from
        // the parser is cast to a String schema and a map of data, and these casts fail on any
        // other types.
        val schema = map["schema"]
        if (schema is String) {
            val eventData = snowplowUnstructuredEventParser.eventsMap(map)
            val selfDescribingJson = SelfDescribingData(schema, eventData)
            val contexts =
                snowplowUnstructuredEventParser.contexts(map).map { (contextSchema, contextData) ->
                    SelfDescribingData(
                        contextSchema as String,
                        contextData as Map<String, Any>
                    )
                }
            snowplowTracker.trackUnstructuredEvent(selfDescribingJson, contexts)
        } else {
            crashLogger.recordException(
                Exception("Snowplow: Couldn't track unstructured event, input map: $map")
            )
        }
    }

    /**
     * The last three values are matched against the map's eventName entry by logEvent and
     * generateContextMaybe.
     */
    companion object {
        const val TOOL_NAME = "Snowplow"
        const val SCREEN_VIEW_EVENT_NAME = "trackScreenViewEvent"
        const val UNSTRUCTURED_EVENT_NAME = "trackUnstructuredEvent"
        const val GENERATE_CONTEXT = "generateContext"
    }
}
