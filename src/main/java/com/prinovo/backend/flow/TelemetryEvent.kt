/*
 * Holds one backend telemetry record and writes it out as JSON through toJson. Type defaults to
 * backEnd. The response key appears only when a response code is known.
 */
package com.prinovo.backend.flow

import com.prinovo.sdk.metrics.BaseRecord
import org.json.JSONException
import org.json.JSONObject

/**
 * Internal representation of a telemetry event.
 */
class TelemetryEvent(
    override val sessionId: String,
    override val feature: String,
    override val category: String,
    override val action: String,
    val responseCode: Int?,
    val timeStamp: Long,
    val isMediaService: Boolean,
    val attempt: Int,
    val type: String = "backEnd",
) : BaseRecord(sessionId, feature, category, action, type) {

    override fun toJson(): JSONObject {
        val result = JSONObject()
        // A JSONException is printed and swallowed, so callers always get an object back, possibly
        // without the later keys.
        try {
            result.put("sessionId", sessionId)
            result.put("timeStamp", timeStamp)
            result.put("feature", feature)
            result.put("category", category)
            result.put("action", action)
            result.put("attempt", attempt)
            // A null responseCode leaves out the response key entirely instead of writing a null
            // value.
            responseCode?.let { result.put("response", it) }
            result.put("isMediaService", isMediaService)
            result.put("type", type)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return result
    }
}
