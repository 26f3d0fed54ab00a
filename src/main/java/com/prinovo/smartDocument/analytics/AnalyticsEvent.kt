package com.prinovo.smartDocument.analytics

import com.prinovo.sdk.metrics.BaseRecord
import org.json.JSONObject

/**
 * Analytics record for one SDC tracker event; attempt is null for intro-page events that carry no
 * capture attempt.
 */
data class AnalyticsEvent(
    private val sessionId: String,
    private val feature: String = "SDC",
    private val type: String = "sdk",
    private val category: String,
    private val action: String,
    val subsessionId: String,
    val timeStamp: Long,
    val isUi: Boolean,
    val attempt: Int?
) : BaseRecord(sessionId, feature, category, action, type) {

    override fun getSessionId(): String = sessionId
    override fun getFeature() = feature
    override fun getCategory() = category
    override fun getAction() = action
    override fun getResponse() = type
    override fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("sessionId", getSessionId())
        json.put("feature", getFeature())
        json.put("category", getCategory())
        json.put("action", getAction())
        json.put("subsessionId", subsessionId)
        json.put("timeStamp", timeStamp)
        // A null attempt is passed to put as null, so the key is left out of the JSON.
        json.put("attempt", attempt)
        json.put("isUi", isUi)
        // Reads the response getter, which returns type, so the "type" key holds "sdk" unless
        // another type is given.
        json.put("type", response)
        return json
    }
}
