package com.prinovo.sdk.metrics

import android.content.Context
import android.location.Location
import com.prinovo.sdk.core.Au10xCore
import com.prinovo.sdk.logging.ErrorLogger
import com.prinovo.sdk.network.Networking
import org.json.JSONArray
import org.json.JSONObject

/**
 * Collects the SDK's telemetry events of a session and posts them as one batch to the session's API
 * ([configure]) on [flush]; each event carries the client organisation and the last known location.
 */
class EventReporter private constructor() {
    private var appContext: Context? = null
    private var clientOrganizationId: String? = null
    private var apiUrl: String? = null
    private var location: Location? = null
    private val pending = JSONArray()

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    fun configure(clientOrganizationId: String?, apiUrl: String?) {
        this.clientOrganizationId = clientOrganizationId
        this.apiUrl = apiUrl
    }

    fun updateLocation(location: Location?, context: Context?) {
        this.location = location
        if (appContext == null && context != null) appContext = context.applicationContext
    }

    fun report(record: BaseRecord) {
        report(record.toJson())
    }

    @Synchronized
    fun report(event: JSONObject) {
        clientOrganizationId?.let { event.put("clientOrganizationId", it) }
        location?.let { event.put("latitude", it.latitude); event.put("longitude", it.longitude) }
        pending.put(event)
    }

    /** Posts the pending events on a background thread; they are dropped once handed over. */
    fun flush() {
        val url = apiUrl ?: return
        val batch: String
        synchronized(this) {
            if (pending.length() == 0) return
            batch = pending.toString()
            while (pending.length() > 0) pending.remove(0)
        }
        val headers = hashMapOf("authorization" to "Bearer " + Au10xCore.getJwt(), "au-sessionid" to Au10xCore.getSessionId())
        Thread {
            val result = Networking.sendSync(url + ENDPOINT_PATH, batch, headers, null)
            if (result.hasError()) ErrorLogger.log("event batch not sent: " + result.resultError.resultMessage)
        }.start()
    }

    companion object {
        private const val ENDPOINT_PATH = "/webevents/sdk"
        private val instance = EventReporter()

        @JvmStatic
        fun getInstance(): EventReporter = instance
    }
}
