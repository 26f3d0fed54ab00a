/*
 * Carries one POA analytics record and turns it into JSON for reporting. The shared fields go to
 * BaseRecord, while the subsession id, time stamp, UI flag and attempt are kept here.
 */
package com.prinovo.poa.events

import com.prinovo.sdk.metrics.BaseRecord
import org.json.JSONException
import org.json.JSONObject

data class PoaEvent(
    override val sessionId: String,
    override val feature: String = "POA",
    override val category: String,
    override val response: String = "sdk",
    override val action: String,
    val subsessionId: String,
    val timeStamp: Long,
    val isUi: Boolean,
    val attempt: Int?
): BaseRecord(
    sessionId,
    feature,
    category,
    action,
    response
) {
    @Throws(JSONException::class)
    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("sessionId", sessionId)
            put("timeStamp", timeStamp)
            put("subsessionId", subsessionId)
            put("feature", feature)
            put("category", category)
            put("action", action)
            // With org.json, a null attempt removes the key instead of writing a JSON null, so
            // intro-page events have no attempt field.
            put("attempt", attempt)
            put("isUi", isUi)
            // The response value is written under the key type, not response.
            put("type", response)

        }
    }

    override fun toString(): String {
        return "a(e=" + sessionId + ", d=" + feature + ", c=" + category + ", h=" + response + ", a=" + action +
            ", f=" + subsessionId + ", g=" + timeStamp + ", i=" + isUi + ", b=" + attempt + ")"
    }
}
