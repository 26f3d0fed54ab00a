/*
 * Collects usage events for document detection and SDC failover in a JSON array and posts them as
 * one batch to the session's global API URL plus /webevents/sdc. recordDetection and
 * recordFailoverEvent add events and arm a single delayed flush on the main looper.
 * sendPendingEvents sends a snapshot with the session-id and authorization headers, and clears the
 * array on success. flushOrDiscard forces an immediate send when a flush is armed, then drops the
 * events and the shared instance, so the next getInstance builds a fresh manager. initialize
 * should run first, since it sets the country.
 */
package com.prinovo.smartDocument.monitoring

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import com.prinovo.sdk.logging.AdjustmentType
import com.prinovo.sdk.logging.ErrorLogger
import com.prinovo.sdk.logging.LogEntry
import com.prinovo.sdk.commons.Au10Error
import com.prinovo.sdk.commons.BaseResult
import com.prinovo.sdk.commons.ResultListener
import com.prinovo.sdk.commons.SdkSessionHelper
import com.prinovo.sdk.core.Au10xCore
import com.prinovo.sdk.metrics.DeviceInfo
import com.prinovo.sdk.network.Networking
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * System-level (bi) logs sent to the BI logs endpoint
 * */
class UsageMonitoringManager {

    companion object {
        private const val TAG = "UsageMonitoringManager"
        private const val FLUSH_DELAY_MS = 20_000

        /**
         * Created lazily by getInstance; discardPending sets it back to null, so the next
         * getInstance call returns a new manager with empty state.
         */
        private var instance: UsageMonitoringManager? = null
        fun getInstance():UsageMonitoringManager?{
            if(instance == null) {
                instance = UsageMonitoringManager()
            }
            return instance
        }
    }
    private val endpointPath = "/webevents/sdc"

    /**
     * The last session id seen by recordDetection; when DeviceInfo reports a different one, a new
     * session event is queued.
     */
    private var sessionId = ""
    private var clientId: String? = null
    private var country: String? = null
    /**
     * Chooses the imageType value, "Front" or "Back", that is stamped on events and on upload
     * metadata.
     */
    private var frontImage:Boolean = true

    private var cacheFile: File? = null

    /**
     * Events waiting for the next flush; replaced by a new array after a successful send, after
     * too many failures, and on discard.
     */
    private var pendingEvents: JSONArray = JSONArray()
    /**
     * Counts send failures since the last drop; it is reset only when the limit is exceeded.
     */
    private var failureCount = 0

    private val handler = Handler(Looper.getMainLooper())
    /**
     * True while a delayed flush is posted; it is checked and set under a lock so that at most one
     * flush is armed.
     */
    private val flushScheduled = AtomicBoolean(false)
    /**
     * Set by flushOrDiscard so that the send's result callback discards the events and the
     * instance afterwards.
     */
    private var flushPending = false
    private val headers = HashMap<String, String>()

    /**
     * Scheduled task to flush pending events and handle success/failure
     */
    private val flushRunnable = Runnable {
        sendPendingEvents()
    }

    /**
     * Runs on the main looper. flushScheduled is cleared first, so when offline the events stay in
     * pendingEvents and the next recorded event schedules another flush.
     */
    private fun sendPendingEvents() {
        try {
            flushScheduled.set(false)
            if (Au10xCore.isOffline()) {
                return
            }
            if (pendingEvents == null || pendingEvents.length() == 0) {
                return
            }

            // The serialized snapshot is the request body, and it is logged on success.
            val eventsCopy = pendingEvents.toString()

            attachSessionHeaders()

            Networking.sendAsync(
                Au10xCore.getSessionClaims().globalApiUrl + endpointPath,
                eventsCopy,
                headers,
                null,
                object : ResultListener {
                    override fun onError(e: Au10Error) {
                        ErrorLogger.log(LogEntry(
                            TAG,
                            "Usage Monitoring event sending failed: ${e.message}",
                            AdjustmentType.ERROR
                        ))
                        // The 21st failure drops the whole batch, which bounds growth while sends
                        // keep failing.
                        failureCount++
                        if (failureCount > 20) {
                            pendingEvents = JSONArray()
                            failureCount = 0
                        }
                        if(flushPending){
                            discardPending()
                        }

                    }

                    override fun onSuccess(result: BaseResult) {
                        ErrorLogger.log(LogEntry(
                            TAG,
                            "Usage Monitoring events sent: $eventsCopy",
                            AdjustmentType.INFO
                        ))
                        pendingEvents = JSONArray()
                        if(flushPending){
                            discardPending()
                        }
                    }

                })
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Rebuilds both headers from the current core session on each call, so a changed session id or
     * JWT is picked up.
     */
    private fun attachSessionHeaders() {
        headers.clear()
        val sessionId = Au10xCore.getSessionId()
        headers["au-sessionid"] = sessionId
        val jwt = Au10xCore.getJwt()
        headers["authorization"] = jwt
    }

    /**
     * The requestId field is SdkSessionHelper's session id; putOpt leaves the field out when it is
     * null.
     */
    private fun getRequestId():String?{
        return SdkSessionHelper.getSessionId()
    }

    /**
     * Discards pending events and resets the shared instance
     */
    private fun discardPending() {
        pendingEvents = JSONArray()
        // Once the shared reference is dropped, getInstance stops returning this object.
        instance = null
    }


    // -- client init params --

    /**
     * Initializes country code and headers
     */
    fun initialize(context:Context, clientId : String ) {
        // The country is the network country ISO code in upper case; for example, "us" becomes
        // "US".
        val telMngr = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val countryIso = telMngr.networkCountryIso
        this.country = countryIso.uppercase()
        this.clientId = clientId

        attachSessionHeaders()
    }

    /**
     * When a flush is armed, the delayed post is replaced by an immediate one, and flushPending
     * makes the send's callback discard afterwards. Otherwise the events are discarded at once
     * without being sent.
     */
    fun flushOrDiscard() {
        if (flushScheduled.get()) {
          flushPending = true
          handler.removeCallbacks(flushRunnable)
          handler.post(flushRunnable)
        } else {
          discardPending()
        }
      }

    /**
     * Queues a failover marker tagged with the current image side, session id and request id, then
     * arms a flush in the same way as recordDetection.
     */
    fun recordFailoverEvent(){
        val failoverJson = JSONObject()
        try {
            failoverJson.put("localSdcFailover", true)
            failoverJson.put("timestamp", System.currentTimeMillis())
            failoverJson.put("imageType" , if(frontImage){"Front"}else{"Back"})
            failoverJson.put("sessionId", sessionId)
            failoverJson.putOpt("requestId", getRequestId())
        } catch (e: JSONException) {
            throw RuntimeException(e)
        }
        ErrorLogger.log(failoverJson.toString())
        pendingEvents.put(failoverJson)

        try {
            // Locking on the TAG constant makes the check and the arming one step across callers,
            // so two quick events post a single flush 20 s later instead of two.
            synchronized(TAG) {
                if (!flushScheduled.get()) {
                    handler.postDelayed(flushRunnable, FLUSH_DELAY_MS.toLong())
                    flushScheduled.set(true)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /*
     session metadata sent as event data with frame uploads
    */
    fun buildSdkInfoJson(): String {

        val sessionInfoJson = JSONObject()
        try {
            sessionInfoJson.put("osName", "Android")

            sessionInfoJson.put("frameSource", "Video Stream")
            sessionInfoJson.put("source", "Mobile SDK")
            sessionInfoJson.putOpt("country", country)
            sessionInfoJson.put("sdkVersion", DeviceInfo.getSdkVersion())
            sessionInfoJson.put("platform" , "Mobile")
            sessionInfoJson.putOpt("requestId", getRequestId())
            sessionInfoJson.put("sessionId" , DeviceInfo.getSessionId())
            sessionInfoJson.put("imageType" , if(frontImage){"Front"}else{"Back"})
            sessionInfoJson.put("timestamp" , System.currentTimeMillis())
            sessionInfoJson.put("type" , "bi")
        } catch (e: JSONException) {
            throw RuntimeException(e)
        }
        ErrorLogger.log(sessionInfoJson.toString())
        return sessionInfoJson.toString()
    }

    fun setFrontImage(frontImage: Boolean) {
        this.frontImage = frontImage
    }

    fun isFrontImage(): Boolean {
        return frontImage
    }


    /**
     * The label is the string written to a frame event's frameSource field.
     */
    enum class FrameSource(private val label: String) {
        CAPTURE("Capture"),
        GALLERY("Gallery"),
        STREAM("Video Stream");

        fun getLabel(): String {
            return label
        }
    }

    /**
     * Records a detection result, preceded by a session event when the session changed
     * @param clientSide true: detection ran on the client; frame events are recorded only in that case
     */
    fun recordDetection(idStatus : Int, selected : Boolean,frameSource : FrameSource, clientSide: Boolean){
        // A session event with device and SDK details is queued once per new DeviceInfo session
        // id, ahead of that call's frame event.
        if(sessionId != DeviceInfo.getSessionId()) {
            sessionId = DeviceInfo.getSessionId()
            val sessionInfoJson = JSONObject()
            try {
                sessionInfoJson.put("osName", "Android")
                sessionInfoJson.put("source", "Mobile SDK")
                sessionInfoJson.putOpt("country", country)
                sessionInfoJson.put("sdkVersion", DeviceInfo.getSdkVersion())
                sessionInfoJson.putOpt("requestId", getRequestId())
                sessionInfoJson.put("sessionId", sessionId)
                sessionInfoJson.put("timestamp", System.currentTimeMillis())
                sessionInfoJson.put("platform", "Mobile")
            } catch (e: JSONException) {
                throw RuntimeException(e)
            }
            ErrorLogger.log(sessionInfoJson.toString())
            pendingEvents.put(sessionInfoJson)
        }

        if(clientSide)
        {
            val frameInfoJson = JSONObject()
            try {
                frameInfoJson.put("timestamp" , System.currentTimeMillis())
                frameInfoJson.put("idStatus", idStatus)
                // True when the frame is selected and either idStatus is 1 or the source is
                // CAPTURE. For example, idStatus 0, CAPTURE and selected gives true, while
                // idStatus 0, STREAM and selected gives false.
                frameInfoJson.put("isSelected" , idStatus == 1 && selected || frameSource == FrameSource.CAPTURE && selected)
                frameInfoJson.put("imageType" , if(frontImage){"Front"}else{"Back"})
                frameInfoJson.put("sessionId" , sessionId)
                frameInfoJson.putOpt("requestId" , getRequestId())
                frameInfoJson.put("frameSource" , frameSource.getLabel() )
                // Inside this branch clientSide is true, so the value written is always "Client".
                frameInfoJson.put("sdcModule" , if (clientSide)  "Client" else  "Server")
            } catch (e: JSONException) {
                throw RuntimeException(e)
            }
            ErrorLogger.log(frameInfoJson.toString())
            pendingEvents.put(frameInfoJson)
        }

        // Arms the flush even when this call added only a session event or no event at all.
        try {
            synchronized(TAG) {
                if (!flushScheduled.get()) {
                    handler.postDelayed(flushRunnable, FLUSH_DELAY_MS.toLong())
                    flushScheduled.set(true)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }

    }
}
