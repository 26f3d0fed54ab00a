/*
 * Checks camera frames for a helmet by posting a cropped, downscaled JPEG of the face region to a
 * server endpoint and turning the JSON reply into HelmetDetectionFrame results. During live
 * analysis, analyzeFrame queues analyzeFaces on a single-thread executor. A helmet reply stores
 * the frame in lastHelmetFrame, sets helmetConfirmed and arms auto capture. Rejected or manual
 * frames go through onFrameRejected, which finds faces on a half-size copy and then either
 * completes the session from the cached scores or queues processFrameWithRetries. Config must be
 * applied through start or processSnapshot before any request, because evaluateFrame reads
 * checkUrl, jwt, sessionId and timeoutMs.
 */
package com.prinovo.faceliveness.session

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.prinovo.faceliveness.FaceLivenessUpdate
import com.prinovo.faceliveness.HelmetDetectionFrame
import com.prinovo.faceliveness.HelmetDetectionResult
import com.prinovo.faceliveness.R
import com.prinovo.faceliveness.detector.face.Au10Face
import com.prinovo.faceliveness.telemetry.PflTelemetry
import com.prinovo.sdk.logging.ErrorLogger
import com.prinovo.sdk.commons.TrackedEvent
import com.prinovo.sdk.core.Au10xCore
import com.prinovo.sdk.core.ImageProcessor
import com.prinovo.sdk.network.MultipartRequest
import com.prinovo.sdk.protocol.Au10Update
import com.prinovo.sdk.protocol.FeatureResultListener
import com.google.mlkit.common.MlKitException
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import kotlin.math.max
import kotlin.math.min
import org.json.JSONException
import org.json.JSONObject

internal class HelmetDetector(
        context: Context,
        lifecycleOwner: LifecycleOwner
) : BaseLivenessDetector(context, lifecycleOwner) {

    /**
     * Read from config with a default of true; when set, a manual capture with no face found
     * completes the session without a server call.
     */
    private var detectFaceOnManualCapture = false
    private var jwt: String? = null
    private var sessionId: String? = null
    private var checkUrl: String? = null
    private var cancelled = false
    /**
     * Last helmet-positive server result; it is assigned before helmetConfirmed is set, so any
     * reader that sees the flag true finds it non-null.
     */
    private var lastHelmetFrame: HelmetDetectionFrame? = null
    private val executor: ExecutorService
    /**
     * Futures of queued executor work, guarded by synchronizing on the list itself, since tasks
     * are added both from face-detection callbacks and from executor tasks.
     */
    private val pendingTasks: ArrayList<Future<*>>
    /**
     * Counts server attempts in processFrameWithRetries and is reset only in start.
     */
    private var attemptCount = 0
    /**
     * Written on the executor thread and read from the face-detection callback and buildFrame,
     * hence volatile.
     */
    @Volatile
    private var helmetConfirmed = false
    /**
     * Taken from the timeout config key, default 3000, and passed to every MultipartRequest.
     */
    private var timeoutMs = DEFAULT_TIMEOUT_MS

    /**
     * For a urlApi value X this returns "X/helmet/v1/check"; it returns null when the config is
     * null or has no urlApi.
     */
    private fun buildCheckUrl(sessionConfig: JSONObject?): String? {
        var checkUrl: String? = null

        try {
            // JSONObject.get throws JSONException for a missing key, which is logged and leaves
            // the result null.
            sessionConfig?.get("urlApi")?.let { checkUrl = "${it}/helmet/v1/check" }
        } catch (e: JSONException) {
            ErrorLogger.logException(e)
        }

        return checkUrl
    }

    /**
     * Builds a result from the frame alone with no server scores, reporting telemetry only while
     * no helmet has been confirmed.
     */
    private fun buildFrame(update: Au10Update): HelmetDetectionFrame {
        return HelmetDetectionFrame(update).apply {
            if (!helmetConfirmed) {
                PflTelemetry.trackHelmetDetection(isHelmet)
            }
        }
    }

    private fun submitFrameAsync(update: Au10Update) {
        synchronized(pendingTasks) { pendingTasks.add(executor.submit { processFrameWithRetries(this, update) }) }
    }

    /**
     * Returns null when the update has no bitmap or the server body is empty; network and parse
     * failures propagate to the caller.
     */
    @Throws(JSONException::class, IOException::class)
    private fun evaluateFrame(frameUpdate: Au10Update): HelmetDetectionFrame? {
        val bitmap = frameUpdate.bitmap ?: return null
        val quad = frameUpdate.quad
        val rect = quad?.rect

        // Crops to the quad's rectangle when one is set, otherwise copies the whole bitmap.
        var localBitmap = Bitmap.createBitmap(
                bitmap,
                if (quad != null && rect != null) rect.left else 0,
                if (quad != null && rect != null) rect.top else 0,
                if (quad != null && rect != null) rect.width() else bitmap.width,
                if (quad != null && rect != null) rect.height() else bitmap.height
        )

        // Scales so the shorter side becomes 480, e.g. a 960x1200 crop gets scale 0.5 and becomes
        // 480x600; smaller crops are sent unscaled.
        if (MAX_IMAGE_SIZE < min(localBitmap.width, localBitmap.height)) {
            val scale = MAX_IMAGE_SIZE.toFloat() / min(localBitmap.width, localBitmap.height)
            localBitmap = Bitmap.createScaledBitmap(
                    /* src = */ localBitmap,
                    /* dstWidth = */ (localBitmap.width * scale).toInt(),
                    /* dstHeight = */ (localBitmap.height * scale).toInt(),
                    /* filter = */ true
            )
        }

        val request = MultipartRequest(
                checkUrl,
                "UTF-8",
                jwt,
                sessionId,
                "3.8.1",
                0,
                timeoutMs
        ).apply {
            addFormField("sessionId", sessionId)
            addFilePart("file", "tmp", localBitmap.toJpegStream())
            // Bitmap.createBitmap can hand back the source itself, so only a distinct copy is
            // recycled; the JPEG bytes were already copied into memory by toJpegStream.
            if (localBitmap != bitmap) {
                localBitmap.recycle()
            }
        }

        val response = request.execute()
        val responseBody = response.body

        var frame: HelmetDetectionFrame? = null

        if (responseBody.isNotEmpty()) {
            ErrorLogger.logMessage("response: $responseBody")
            // The raw server body is logged and recorded as an event before it is parsed.
            logEvent("HelmetEvaluationResult", responseBody, "getResultForFrame", false)
            frame = HelmetDetectionFrame(frameUpdate)
            parseResponse(frame, responseBody)
        }

        return frame
    }

    /**
     * Cancels with interruption every queued or running task, then empties the list.
     */
    private fun cancelPendingTasks() {
        synchronized(pendingTasks) {
            pendingTasks.forEach { it.cancel(true) }
            pendingTasks.clear()
        }
        cancelled = true
    }

    override fun start(config: JSONObject?, listener: FeatureResultListener?, quadMapContainer: ViewGroup?) {
        // A null config throws here, and a config without jwt or sessionId throws JSONException
        // from applyConfig.
        applyConfig(config!!)
        // Clears state from any earlier session before the base class starts delivering frames.
        helmetConfirmed = false
        attemptCount = 0
        super.start(config, listener, quadMapContainer)
    }

    /**
     * Face detection runs on a half-size copy to keep it cheap; the full-size update and bitmap
     * are passed on for the server request.
     */
    override fun onFrameRejected(update: Au10Update) {
        val bitmap = update.bitmap
        val croppedBitmap = ImageProcessor.scale(bitmap, 0.5f)
        val croppedUpdate = Au10Update(croppedBitmap)

        try {
            runFaceDetection(croppedUpdate) { faces ->
                onFaceDetectionResult(croppedUpdate, this, update, bitmap, faces)
            }
        } catch (e: MlKitException) {
            // The model-unavailable event is sent only once, guarded by hasMlKitError.
            if (!hasMlKitError) {
                hasMlKitError = true
                onSessionError(
                    TrackedEvent(
                        40,
                        "The required model is not yet available. Please wait."
                    )
                )
            }
        }
    }

    override fun stop() {
        super.stop()
        // Interrupts any in-flight server request and drops queued tasks.
        executor.shutdownNow()
    }

    @Throws(JSONException::class)
    private fun applyConfig(config: JSONObject) {
        checkUrl = buildCheckUrl(config)
        jwt = config.getString("jwt")
        sessionId = config.getString("sessionId")
        timeoutMs = config.optInt(TIMEOUT_KEY, DEFAULT_TIMEOUT_MS)
        detectFaceOnManualCapture = config.optBoolean("detectFaceOnManualCapture", true)
    }

    override fun createStatusUpdate(statusCode: Int, statusDescription: String): FaceLivenessUpdate =
            HelmetDetectionFrame(statusCode, statusDescription)

    override fun analyzeFrame(update: Au10Update, faces: List<Au10Face>?) {
        // A true result from checkFaceQuality or offline mode skips the server; the image is
        // closed here because no task will close it.
        if (checkFaceQuality(update, faces) || Au10xCore.isOffline()) {
            setProcessing(false)
            update.image.close()
        } else {
            synchronized(pendingTasks) { pendingTasks.add(executor.submit { analyzeFaces(this, update, faces) }) }
        }
    }

    // widens the quad by a quarter of its width on each side and raises its top by a third
    // of its height, clamped to the image bounds
    private fun expandQuad(update: Au10Update, width: Int) {
        // Example: rect left 100, top 90, right 300, bottom 330 with width 640 gives left 50,
        // right 350, top 90 minus 80 = 10, and the bottom stays 330.
        val selectionRect = update.quad.rect
        val topLeft = PointF(
            max(selectionRect.left - selectionRect.width() / 4, 0).toFloat(),
            max(0, selectionRect.top - selectionRect.height() / 3).toFloat()
        )
        val topRight = PointF(
            min(selectionRect.right + selectionRect.width() / 4, width).toFloat(),
            max(0, selectionRect.top - selectionRect.height() / 3).toFloat()
        )
        val bottomLeft = PointF(
            max(selectionRect.left - selectionRect.width() / 4, 0).toFloat(),
            selectionRect.bottom.toFloat()
        )
        val bottomRight = PointF(
            min(selectionRect.right + selectionRect.width() / 4, width).toFloat(),
            selectionRect.bottom.toFloat()
        )
        update.setQuad(topLeft, topRight, bottomRight, bottomLeft)
    }

    /**
     * Compresses at JPEG quality 90 into a byte array, so the whole encoded image is held in
     * memory.
     */
    private fun Bitmap.toJpegStream(): InputStream {
        val stream = ByteArrayOutputStream()
        compress(Bitmap.CompressFormat.JPEG, 90, stream)
        return stream.toByteArray().inputStream()
    }

    @Throws(JSONException::class)
    private fun parseResponse(frame: HelmetDetectionFrame, response: String) {
        val json = JSONObject(response)

        // Missing fields fall back to false and 0, so a partial reply still yields a result frame.
        frame.isHelmet = json.optBoolean("isHelmet", false)
        frame.noneScore = json.optLong("noneScore", 0L)
        frame.hatScore = json.optLong("hatScore", 0L)
        frame.helmetScore = json.optLong("helmetScore", 0L)
        frame.isResult = true

        frame.statusCode = HttpURLConnection.HTTP_OK
        frame.statusDescription = resources.getString(R.string.au10_pfl_hold_steady)
    }

    override fun processSnapshot(update: Au10Update, config: JSONObject, listener: FeatureResultListener) {
        applyConfig(config)
        super.processSnapshot(update, config, listener)
    }

    companion object {
        private const val TIMEOUT_KEY = "timeout"
        private const val DEFAULT_TIMEOUT_MS = 3000
        private const val MAX_IMAGE_SIZE = 480
        private const val MAX_ATTEMPTS = 3

        private fun onFaceDetectionResult(
                update: Au10Update,
                detector: HelmetDetector,
                fullUpdate: Au10Update,
                fullBitmap: Bitmap,
                faces: List<Au10Face>?
        ) {
            // The half-size copy is only needed for face detection and is freed first.
            update.bitmap.recycle()

            if (!faces.isNullOrEmpty()) {
                // The 0.5 factor matches the scale of the copy the faces were found on.
                detector.setFaceQuad(fullUpdate, faces[0], 0.5f)
                detector.expandQuad(fullUpdate, fullBitmap.width)
            }

            when {
                // A helmet already confirmed during live analysis completes the session from the
                // cached scores with no further server call.
                detector.helmetConfirmed -> {
                    val cachedFrame = HelmetDetectionFrame(fullUpdate).apply {
                        noneScore = detector.lastHelmetFrame!!.noneScore
                        isHelmet = detector.lastHelmetFrame!!.isHelmet
                        hatScore = detector.lastHelmetFrame!!.hatScore
                        helmetScore = detector.lastHelmetFrame!!.helmetScore
                        isResult = true
                    }
                    PflTelemetry.trackHelmetDetection(detector.lastHelmetFrame!!.isHelmet)
                    detector.completeSession(HelmetDetectionResult(cachedFrame))
                }
                // With face checking on, only frames with a face go to the server; otherwise the
                // session completes with an unscored frame.
                detector.detectFaceOnManualCapture -> {
                    if (!faces.isNullOrEmpty()) {
                        detector.submitFrameAsync(fullUpdate)
                    } else {
                        detector.completeSession(HelmetDetectionResult(detector.buildFrame(fullUpdate)))
                    }
                }
                else -> detector.submitFrameAsync(fullUpdate)
            }
        }

        private fun analyzeFaces(detector: HelmetDetector, update: Au10Update, faces: List<Au10Face>?) {
            try {
                // Callers reach this only after checkFaceQuality, which is expected to rule out an
                // empty face list; any throw is logged.
                detector.setFaceQuad(update, faces!![0], 1f)
                // The right edge of the expanded quad is clamped to the smaller of the image's two
                // dimensions.
                detector.expandQuad(update, min(update.image.width, update.image.height))
                val frameResult = detector.evaluateFrame(update)
                frameResult?.let { detector.dispatchUpdate(it) }
                detector.showStatus(HttpURLConnection.HTTP_OK, detector.resources.getString(R.string.au10_pfl_hold_steady))

                // Confirmation is skipped while a capture is in progress; lastHelmetFrame is
                // written before the volatile flag so readers of the flag see it.
                if (frameResult != null && frameResult.isHelmet && !detector.captureInProgress) {
                    detector.markReadyForCapture()
                    detector.lastHelmetFrame = frameResult
                    detector.helmetConfirmed = true
                    detector.armAutoCapture()
                }
            } catch (t: Throwable) {
                ErrorLogger.logException(t)
            }
            // Runs after any caught failure too, so the image is always released and processing
            // cleared for the next frame.
            update.image.close()
            detector.setProcessing(false)
        }

        // resubmits the frame after a failure until MAX_ATTEMPTS is reached
        private fun processFrameWithRetries(detector: HelmetDetector, update: Au10Update) {
            try {
                // Example: if the first two attempts throw, each is resubmitted; a third throw
                // brings the count to 3, which fails the check, so the session completes with a
                // frame from buildFrame. A null result from evaluateFrame also falls back to
                // buildFrame.
                detector.attemptCount++
                detector.completeSession(HelmetDetectionResult(detector.evaluateFrame(update)?.also { PflTelemetry.trackHelmetDetection(it.isHelmet) } ?: detector.buildFrame(update)))
            } catch (t: Throwable) {
                ErrorLogger.logException(t)
                if (detector.attemptCount < MAX_ATTEMPTS) {
                    detector.submitFrameAsync(update)
                } else {
                    detector.completeSession(HelmetDetectionResult(detector.buildFrame(update)))
                }
            }
        }
    }

    init {
        // A single thread runs queued server calls one at a time in submission order.
        executor = Executors.newSingleThreadExecutor()
        pendingTasks = ArrayList()
    }
}
