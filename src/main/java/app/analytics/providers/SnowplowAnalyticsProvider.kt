/*
 * Sends events to a Snowplow tracker, choosing the kind of event from the map's "eventName" value
 * rather than the name argument. Screen views need a screen name from the parser. Unstructured
 * events need a String "schema" and are sent with a data payload and a list of contexts.
 * generateContext returns a context JSON string for "generateContext" requests; otherwise it falls
 * through to logEvent and returns null. Every input that can't be tracked is reported to the crash
 * logger along with the full map.
 */
package app.analytics.providers

import app.crashlog.CrashLogger
import app.analytics8.ContextParser
import app.analytics8.SetIdentityMapper
import app.analytics8.SnowplowContextSerializer
import app.analytics8.Tracker
import reporting.ContextualAnalyticsProvider
import tracker.payload.SchemaEventData

class SnowplowAnalyticsProvider(
    private val snowplowTracker: Tracker,
    private val crashLogger: CrashLogger,
    private val snowplowScreenViewEventParser: SetIdentityMapper,
    private val snowplowUnstructuredEventParser: ContextParser,
    private val snowplowContextGenerator : SnowplowContextSerializer
) : ContextualAnalyticsProvider {

    override fun logEvent(name: String, map: Map<String, Any>) {
        when (map["eventName"]) {
            TRACK_SCREEN_VIEW_EVENT -> trackScreenView(map)
            TRACK_UNSTRUCTURED_EVENT ->trackUnstructuredEvent(map)
            else -> {
                val errorMessage = "Snowplow: Tried to track unrecognised event name: ${map["eventName"]}, " +
                        "input map: $map"
                crashLogger.recordException(Exception(errorMessage))
            }
        }
    }

    private fun trackScreenView(map: Map<String, Any>) {
        // A null screen name means the parser found no usable name, while the id may still be null
        // and is passed as it is.
        val (screenName, screenId) = snowplowScreenViewEventParser.toNameIdPair(map)
        if (screenName != null) {
            snowplowTracker.trackScreen(screenName, screenId)
        } else {
            crashLogger.recordException(Exception("Snowplow: Couldn't track screen view event, input map: $map"))
        }
    }

    private fun trackUnstructuredEvent(map: Map<String, Any>) {
        map["schema"].let {schema->
            if (schema is String){
                val payload = SchemaEventData(schema, snowplowUnstructuredEventParser.toDataMap(map))
                // Each parsed context's key and value become a schema and data pair, sent
                // alongside the main payload.
                val contexts = snowplowUnstructuredEventParser.parseContexts(map).map{
                    (key, value) ->  SchemaEventData(key, value)
                }
                snowplowTracker.trackStructured(payload, contexts)
            }
            else crashLogger.recordException(Exception("Snowplow: Couldn't track unstructured event, input map: $map"))
        }
    }

    override val label: String
        get() = "Snowplow"

    override fun generateContext(name: String, map: Map<String, Any>): String? {
        // The map is copied into a new mutable map before serializing, leaving the caller's map
        // unchanged.
        if(map["eventName"] == GENERATE_CONTEXT){
            return snowplowContextGenerator.buildContextJson(map.toMutableMap())
        }
        logEvent(name, map)
        return null
    }

    companion object {
        const val TRACK_SCREEN_VIEW_EVENT = "trackScreenViewEvent"
        const val TRACK_UNSTRUCTURED_EVENT = "trackUnstructuredEvent"
        const val GENERATE_CONTEXT = "generateContext"
    }
}
