/*
 * Holds one SDK-side face liveness telemetry record and writes it as JSON through toJson. Feature
 * defaults to PFL and type defaults to sdk. subsessionId is mutable, so it can be changed after
 * the event is created.
 */
package com.prinovo.faceliveness.telemetry

import com.prinovo.sdk.metrics.BaseRecord
import org.json.JSONException
import org.json.JSONObject

data class FaceLivenessEvent(
    override val sessionId: String,
    override val feature: String = "PFL",
    override val category: String,
    override val action: String,
    val type: String = "sdk",
    var subsessionId: String,
    val timeStamp: Long,
    val isUi: Boolean,
    val attempt: Int?,
) : BaseRecord(sessionId, feature, category, action, type) {

    /**
     * Unlike the backend event, a JSONException propagates to the caller here instead of being
     * caught.
     */
    @Throws(JSONException::class)
    override fun toJson(): JSONObject {
        val result = JSONObject()
        result.put("sessionId", sessionId)
        result.put("timeStamp", timeStamp)
        result.put("subsessionId", subsessionId)
        result.put("feature", feature)
        result.put("category", category)
        result.put("action", action)
        // When attempt is null, org.json removes the key rather than storing a null, so the
        // attempt key is absent from the output.
        result.put("attempt", attempt)
        result.put("isUi", isUi)
        result.put("type", type)
        return result
    }

    override fun toString(): String =
        "a(e=$sessionId, d=$feature, c=$category, a=$action, h=$type, f=$subsessionId, g=$timeStamp, i=$isUi, b=$attempt)"
}
