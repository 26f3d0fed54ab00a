/*
 * Reports backend session-creation events to the EventReporter singleton as JSON objects that
 * share a fixed feature code, INIT category and event type. logCreate records the request with a
 * caller-supplied timestamp and an empty response. logCreateResponse records the numeric response
 * and stamps the current time itself. Both read the shared mutable attemptCount, so callers set it
 * before logging.
 */
package com.prinovo.sdk.metrics

import org.json.JSONException
import org.json.JSONObject

object BackEndLogger {
    const val FEATURE_CODE = "BE"
    private const val EVENT_TYPE = "backEnd"
    val eventType get () = EVENT_TYPE

    var attemptCount = 1

    @Throws(JSONException::class)
    fun logCreate(sessionId: String, timeStamp: Long) {
        val reporter = EventReporter.getInstance()
        reporter.report(JSONObject().apply {
            put("sessionId", sessionId)
            put("feature", FEATURE_CODE)
            put("category", "INIT")
            put("action", "Create")
            put("response", "")
            put("timeStamp", timeStamp)
            put("isMediaService", true)
            // Sent as a string, so attempt 2 becomes "2".
            put("attempt", attemptCount.toString())
            put("type", eventType)
        })
    }

    @Throws(JSONException::class)
    fun logCreateResponse(sessionId: String, response: Int) {
        val reporter = EventReporter.getInstance()
        reporter.report(JSONObject().apply {
            put("sessionId", sessionId)
            put("feature", FEATURE_CODE)
            put("category", "INIT")
            put("action", "CreateResponse")
            put("response", response)
            put("timeStamp", System.currentTimeMillis())
            put("isMediaService", true)
            put("attempt", attemptCount.toString())
            put("type", eventType)
        })
    }
}
