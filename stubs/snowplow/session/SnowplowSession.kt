// Stand-in for the Snowplow Android tracker's TrackerController: it builds each event into a tracker-protocol
// payload (with the event's entities, app id, user id and namespace) and sends it to the collector endpoint
// of its configuration with OkHttp (GET to /i, POST to /com.snowplowanalytics.snowplow/tp2).
package snowplow.session

import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import snowplow.event.SnowplowEvent
import snowplow.http.HttpMethod
import snowplow.log.LogLevel
import tracker.payload.SchemaEventData
import java.io.IOException
import java.util.UUID

class SnowplowSession(
    val namespace: String,
    private val endpoint: String,
    private val method: HttpMethod,
    private val client: OkHttpClient = OkHttpClient(),
) {
    private val settings = Settings()
    var logLevel: LogLevel = LogLevel.OFF
        private set

    private val session = Session()

    /** The tracker's session; in this stand-in one session lasts as long as the tracker. */
    fun getSession(): Session? = session

    /** The tracker's own settings (the subject's user id and the app id sent with each event). */
    fun getTracker(): Settings = settings

    fun setLogLevel(level: LogLevel) {
        logLevel = level
    }

    /** Sends the event; returns its event id. */
    fun track(event: SnowplowEvent): UUID {
        val eventId = UUID.randomUUID()
        val payload = LinkedHashMap<String, String>()
        event.fillPayload(payload)
        payload["eid"] = eventId.toString()
        payload["dtm"] = System.currentTimeMillis().toString()
        payload["p"] = "mob"
        payload["tna"] = namespace
        payload["tv"] = TRACKER_VERSION
        settings.appId?.let { payload["aid"] = it }
        settings.userId?.let { payload["uid"] = it }
        if (event.contexts.isNotEmpty()) {
            payload["co"] = SchemaEventData(CONTEXTS_SCHEMA, event.contexts.map { it.payload }).toString()
        }
        send(payload)
        return eventId
    }

    private fun send(payload: Map<String, String>) {
        val base = if (endpoint.contains("://")) endpoint else "https://$endpoint"
        val request = when (method) {
            HttpMethod.GET -> {
                val url = "${base.trimEnd('/')}/i".toHttpUrl().newBuilder()
                payload.forEach { (key, value) -> url.addQueryParameter(key, value) }
                Request.Builder().url(url.build()).get().build()
            }
            HttpMethod.POST -> {
                val body = JSONObject()
                    .put("schema", PAYLOAD_DATA_SCHEMA)
                    .put("data", JSONArray().put(JSONObject(payload + ("stm" to System.currentTimeMillis().toString()))))
                Request.Builder().url("${base.trimEnd('/')}/com.snowplowanalytics.snowplow/tp2")
                    .post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType())).build()
            }
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (logLevel != LogLevel.OFF) System.err.println("Snowplow [$namespace]: sending failed: $e")
            }

            override fun onResponse(call: Call, response: Response) {
                response.close()
            }
        })
    }

    class Session {
        private val id = UUID.randomUUID().toString()

        fun getSessionId(): String = id
    }

    class Settings {
        @Volatile internal var appId: String? = null
        @Volatile internal var userId: String? = null

        fun setAppId(id: String?) {
            appId = id
        }

        fun setUserId(id: String?) {
            userId = id
        }
    }

    companion object {
        const val TRACKER_VERSION = "andr-stand-in"
        const val CONTEXTS_SCHEMA = "iglu:com.snowplowanalytics.snowplow/contexts/jsonschema/1-0-1"
        const val PAYLOAD_DATA_SCHEMA = "iglu:com.snowplowanalytics.snowplow/payload_data/jsonschema/1-0-4"
    }
}
