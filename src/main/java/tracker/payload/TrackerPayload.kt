package tracker.payload

import android.util.Base64
import org.json.JSONObject

/**
 * An event payload kept as a map. A map added through trackEvent goes in as JSON, under
 * typeEncoded as URL-safe Base64 or under typeNoEncoded as plain text.
 */
class TrackerPayload : EventPayload {
    private val payload = HashMap<String, Any>()

    override fun asMap(): Map<String, Any> = payload

    override fun trackEvent(event: Map<*, *>?, base64Encoded: Boolean, typeEncoded: String, typeNoEncoded: String) {
        if (event == null) return
        val json = JSONObject(event).toString()
        if (base64Encoded) {
            payload[typeEncoded] = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        } else {
            payload[typeNoEncoded] = json
        }
    }

    override fun addAll(data: Map<String, Any>?) {
        if (data != null) payload.putAll(data)
    }

    /**
     * Null and empty values are not stored.
     */
    override fun setValue(key: String, value: String?) {
        if (!value.isNullOrEmpty()) payload[key] = value
    }

    /**
     * The device timestamp ("dtm") of the event, or 0 when none was set.
     */
    override fun getTimestamp(): Long = (payload["dtm"] as? String)?.toLongOrNull() ?: 0L
}
