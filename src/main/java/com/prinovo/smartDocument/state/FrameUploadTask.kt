/*
 * Runs as the upload worker for document frames: processFrame feeds a frame queue, and run polls
 * it, converts each bitmap to ARGB_8888, crops and scales it, and posts it as a multipart request
 * with SDK metadata from UsageMonitoringManager. Outcomes reach callback.onFrame with code 0 and
 * the parsed result, 2 on a timeout, or 8 on other failures. processJson supplies the endpoint,
 * JWT, session id and timeout; stop empties the queue and detaches the callback.
 */
package com.prinovo.smartDocument.state

import android.graphics.Bitmap
import android.graphics.Rect
import com.prinovo.sdk.logging.ErrorLogger
import com.prinovo.sdk.flags.buffer.ResultBuffer
import com.prinovo.sdk.network.MultipartRequest
import com.prinovo.sdk.protocol.Au10Update
import com.prinovo.sdk.protocol.ProcessorCallback
import com.prinovo.smartDocument.DocumentFrameHelper
import com.prinovo.smartDocument.monitoring.UsageMonitoringManager
import org.json.JSONObject
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.HashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.math.min

class FrameUploadTask : com.prinovo.sdk.protocol.FrameProcessor {
    private var documentType: String? = null
    private var sessionId: String? = null
    private var jwt: String? = null
    private var timeoutMs : Int = 3000
    private var uploadMode: String = "0"
    private var cropRect: Rect? = null

    /**
     * Uses a ResultBuffer(1) as the frame queue; the second constructor takes a queue supplied by
     * the caller.
     */
    constructor(aProcessorCallback: ProcessorCallback?) : super(aProcessorCallback) {
        frameQueue = ResultBuffer(1)
    }

    constructor(aProcessorCallback: ProcessorCallback?, internalBuffer: LinkedBlockingQueue<Au10Update?>) : super(aProcessorCallback) {
        frameQueue = internalBuffer
    }

    /**
     * Carries configuration and the callback over to a replacement worker. The frame queue is not
     * copied, so the new worker starts empty.
     */
    fun copyFrom(other: FrameUploadTask) {
        documentType = other.documentType
        sessionId = other.sessionId
        jwt = other.jwt
        timeoutMs = other.timeoutMs
        cropRect = other.cropRect
        uploadMode = other.uploadMode
        callback = other.callback
    }

    override fun run() {
        // The 50 ms poll timeout lets the loop recheck interruption, so cancel(true) ends it
        // within one poll.
        while(!Thread.interrupted()) {
            var latestFrame: Au10Update?
            try {
                latestFrame = frameQueue.poll(50, TimeUnit.MILLISECONDS)
            } catch (e: InterruptedException){
                return
            }
            if(latestFrame == null) {
                continue
            }
            var actualBitmap = latestFrame.bitmap!!
            if(actualBitmap.isRecycled) {
                continue
            }
            if(actualBitmap.config != Bitmap.Config.ARGB_8888) {
                actualBitmap  = actualBitmap.copy(Bitmap.Config.ARGB_8888,true)
            }
            // The scale brings the shorter side down to 480. For example, a 1080x1920 frame gives
            // 480/1080 ≈ 0.444 for both axes. Frames whose shorter side is 480 or less keep a
            // scale of 1.0.
            val maxDimension = MAX_DIMENSION
            var scale = 1.0f
            if(maxDimension < min(actualBitmap.width, actualBitmap.height)) {
                scale = maxDimension.toFloat() / min(actualBitmap.width, actualBitmap.height)
            }
            // When cropAndScale returns null, the frame is skipped without a callback.
            val processedBitmap = DocumentFrameHelper.cropAndScale(actualBitmap,cropRect == null, cropRect, scale, scale, maxDimension)
                ?: continue

            var jsonMetadataRawStrings: HashMap<String, String> = HashMap()
            UsageMonitoringManager.getInstance()?.buildSdkInfoJson()?.let {
                jsonMetadataRawStrings.put("event-data",
                    it
                )
            }

            var requestResult: Pair<Int, String>? = null
            try {
                val request = MultipartRequest(documentType, "UTF-8", jwt, sessionId,"3.8.1", 0,timeoutMs, jsonMetadataRawStrings)
                request.addFormField("width", "" + processedBitmap.width)
                request.addFormField("height", "" + processedBitmap.height)
                request.addFormField("isUpload", uploadMode)
                request.addFormField("api-version", "1.0")
                val path = DocumentFrameHelper.bitmapToInputStream(processedBitmap)
                request.addFilePart("frame", "tmp", path)
                val response = request.execute()
                val outcome = response.body
                // An empty body leaves requestResult null, so no callback is made for that frame.
                if(outcome.isNotEmpty()) {
                    ErrorLogger.log("Doc response: $outcome")
                    requestResult = Pair(response.statusCode, outcome)
                }
            } catch (e: java.net.SocketTimeoutException){
                callback?.onFrame(latestFrame, null, 2)
            } catch (e: IOException) {
                callback?.onFrame(latestFrame, null, 8)
            } catch (e: Exception) {
                ErrorLogger.log(e)
                callback?.onFrame(latestFrame, null, 8)
            }
            if(requestResult != null) {
                // a 408 response is reported without a parsed result
                var resultJson: JSONObject? = null
                // A body that is not valid JSON also leaves resultJson null, and the frame is
                // still reported with code 0.
                if(requestResult.first != 408) {
                    try {
                        val uResultJson = JSONObject(requestResult.second)
                        resultJson = uResultJson
                    } catch (e: Exception) {

                    }
                }
                // adjust the result to the source bitmap's scale before reporting it
                try {
                    DocumentFrameHelper.scaleObjectLocation(resultJson, actualBitmap, maxDimension)
                    if(callback != null) {
                        callback!!.onFrame(latestFrame, resultJson, 0)
                    }
                }
                catch (e: java.net.SocketTimeoutException) {
                    callback?.onFrame(latestFrame, null, 2)
                } catch (e: IOException){
                    callback?.onFrame(latestFrame, null, 8)
                }
                catch (e: Exception) {
                    ErrorLogger.log(e)
                    callback?.onFrame(latestFrame, null, 8)
                }
            }
            // Only a separate bitmap produced by cropAndScale is recycled; the bitmap it was made
            // from is not recycled here.
            if(processedBitmap != actualBitmap) {
                processedBitmap.recycle()
            }
        }
    }

    override fun processJson(json: JSONObject) {
        documentType = DocumentFrameHelper.getClassificationUrl(json)
        // getString throws JSONException when jwt or sessionId is missing. The timeout keeps its
        // current value, 3000 ms by default, when sdc_timeout is absent.
        jwt = json.getString("jwt")
        sessionId = json.getString("sessionId")
        timeoutMs = json.optInt(TIMEOUT_KEY, timeoutMs)
    }

    fun setCropRect(rect: Rect?) {
        cropRect = rect
    }

    override fun processFrame(frame: Au10Update) {
        try {
            if(frame.isCapture) {
                // A capture frame clears the frames queued before it, so it is the next one that
                // run takes.
                frameQueue.clear()
            }
            // If put is interrupted, the frame is dropped after the interruption is logged.
            frameQueue.put(frame)
        } catch (e : InterruptedException) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Recycles queued bitmaps and drops raw data so that pending frames free their memory. Nulling
     * callback makes the run loop's callback?. calls do nothing afterwards.
     */
    override fun stop() {
        if(frameQueue != null) {
            for(frame in frameQueue) {
                if(frame.bitmap != null) {
                    frame.bitmap.recycle()
                }
                frame.rawData = null
            }
            frameQueue.clear()
        }
        callback = null
    }

    /**
     * The mode string is sent unchanged as the isUpload form field; it is "0" until set.
     */
    fun setUploadMode(mode: String) {
        uploadMode = mode
    }

    companion object {
        private const val TIMEOUT_KEY = "sdc_timeout"
        private const val MAX_DIMENSION = 480

    }
}
