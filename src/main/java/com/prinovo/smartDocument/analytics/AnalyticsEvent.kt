/*
 * Holds one analytics record for the SDC capture flow and turns it into a JSONObject for
 * reporting. The base record gets the session, feature, category, action and type, while the
 * subsession, timestamp, UI flag and attempt exist only here.
 */
package com.prinovo.smartDocument.analytics

import com.prinovo.sdk.metrics.BaseRecord
import org.json.JSONObject

data class AnalyticsEvent(
    override val sessionId: String,
    override val feature: String = "SDC",
    val type: String = "sdk",
    override val category: String,
    override val action: String,
    val subsessionId: String,
    val timeStamp: Long,
    val isUi: Boolean,
    val attempt: Int?
) : BaseRecord(sessionId, feature, category, action, type) {

    override fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("sessionId", sessionId)
        json.put("feature", feature)
        json.put("category", category)
        json.put("action", action)
        json.put("subsessionId", subsessionId)
        json.put("timeStamp", timeStamp)
        // When attempt is null, as for the intro-page events, org.json's put removes the key, so
        // the JSON has no attempt field at all rather than a null one.
        json.put("attempt", attempt)
        json.put("isUi", isUi)
        json.put("type", response)
        return json
    }
}
