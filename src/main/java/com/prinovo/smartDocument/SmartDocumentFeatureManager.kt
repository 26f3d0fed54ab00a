/*
 * Connects a document-capture session to the SDK's FeatureManager base in two ways: live capture,
 * where parseConfig starts a SmartDocumentSession, and gallery mode, where startSession checks and
 * loads an image file and streams it through the same session. Results from both paths go to the
 * caller and are then uploaded for the current side. isFrontSide selects the feature type, the
 * backend stop and submit calls, and the monitoring flag, so it must be set before parseConfig or
 * startSession. The companion's getClassification and getOCR each send a multipart request on
 * their own HandlerThread and report back on the main thread.
 */
package com.prinovo.smartDocument

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Size
import androidx.lifecycle.LifecycleOwner
import com.prinovo.sdk.abstractions.FeatureManager
import com.prinovo.sdk.logging.ErrorLogger
import com.prinovo.sdk.commons.DeviceCapability
import com.prinovo.sdk.commons.ImageRepresentation
import com.prinovo.sdk.commons.JPEGRepresentation
import com.prinovo.sdk.commons.MediaFiles
import com.prinovo.sdk.commons.SdkSessionHelper
import com.prinovo.sdk.core.Au10xCore
import com.prinovo.sdk.core.BackendBridge
import com.prinovo.sdk.core.FeatureValidationResult
import com.prinovo.sdk.core.comm.SessionCallback
import com.prinovo.sdk.errors.ErrorPrefix
import com.prinovo.sdk.errors.SdkError
import com.prinovo.sdk.network.MultipartRequest
import com.prinovo.sdk.protocol.Au10Update
import com.prinovo.sdk.protocol.ExtendedSessionError
import com.prinovo.sdk.protocol.FeatureResultListener
import com.prinovo.sdk.protocol.FeatureSessionError
import com.prinovo.sdk.protocol.FeatureSessionResult
import com.prinovo.sdk.protocol.SessionListener
import com.prinovo.smartDocument.analytics.SdcEventTracker
import com.prinovo.smartDocument.monitoring.UsageMonitoringManager
import com.prinovo.smartDocument.ocr.OCRCallback
import com.prinovo.smartDocument.state.SmartDocumentSession
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException

class SmartDocumentFeatureManager(context: Context?, lifecycleOwner: LifecycleOwner?) :
  FeatureManager() {
  /**
   * Nullable because destroy clears it; after that, the `!!` uses in parseConfig, isAvailable and
   * startSession throw NullPointerException, while the `?.` uses do nothing.
   */
  private var session: SmartDocumentSession?

  init {
    // A null context fails fast with IllegalArgumentException before any session exists.
    require(context != null) { "Context cannot be null" }
    session = SmartDocumentSession(context, lifecycleOwner)
  }

  /** Returns `true` if the manager is processing the front of the document.  */
  var isFrontSide = true
    /** Sets the manager to process the front of the document.  */
    set(front) {
      field = front
      // Capture tracking is on only for the front side, and restoreState goes through this same
      // setter when it restores the side.
      SdcEventTracker.setCaptureEnabled(front)
    }

  /** Whether the intro screen is shown.  */
  var isShowIntroScreen = true

  /** `true` to submit session results to the backend.  */
  var isUploadResult = true

  /** Sets the rect of interest which is used to perform the crop.  */
  var rectOfInterest: Rect?
    get() = session?.getCropRect()
    set(cropRect) {
      // The rect is stored in the session, not in a field, so after destroy the getter returns
      // null and this setter has no effect.
      session?.setCropRect(cropRect)
    }

  override fun throwNotSupported() {
    // Ends the session, passing false.
    session?.finishSession(false)
  }

  override fun getFeatureType(): String {
    // These strings match the part names that getOCR uses for the front and back images.
    return if (isFrontSide) "page0" else "page1"
  }

  override fun getFeatureDescription(): String {
    return "3.8.1"
  }

  override fun checkFeatureAvailability(context: Context): FeatureValidationResult {
    // Availability is true only while a session exists and reports itself available; the list of
    // unavailable features comes from the base class.
    return FeatureValidationResult(session?.isAvailable() == true, getUnavailableFeatures(context))
  }

  /**
   * Order: stop the backend step for the current side, tell monitoring which side is in use,
   * default the quality value, then start the session with the inherited config and container.
   */
  override fun parseConfig() {
    if (isFrontSide) {
      BackendBridge.getInstance()?.stopIdFront()
    } else {
      BackendBridge.getInstance()?.stopIdBack()
    }
    UsageMonitoringManager.getInstance()?.setFrontImage(isFrontSide)
    try {
      // Adds the default quality of 1 only when the config lacks one; if the put fails, the
      // failure is logged and the session still starts.
      if (!config.has(FEATURE_SPECIFIC_QUALITY_VALUE)) {
        config.put(FEATURE_SPECIFIC_QUALITY_VALUE, 1)
      }
    } catch (e: Exception) {
      ErrorLogger.logException(e)
    }

    // The listener forwards each callback to the event handler. For a result it notifies the
    // handler first and then uploads through dispatchResult.
    session!!.start(config, object : FeatureResultListener {
      override fun onResult(result: FeatureSessionResult) {
        getCallback(this@SmartDocumentFeatureManager)?.onResult(result, true)
        dispatchResult(this@SmartDocumentFeatureManager, result)
      }

      override fun onFrame(update: Au10Update) {
        getCallback(this@SmartDocumentFeatureManager)?.onFrame(update)
      }

      override fun onError(error: ExtendedSessionError) {
        getCallback(this@SmartDocumentFeatureManager)?.onError(error)
      }
    }, container)
  }

  override fun destroy() {
    // Base cleanup runs first; after the session is stopped and nulled, later `?.` calls do
    // nothing.
    super.destroy()
    session?.stop()
    session = null
  }

  override fun launch() {
    session?.reset()
  }

  override fun getFeatureName(): String {
    return "smartDocumentCapture"
  }

  override fun getRequiredPermissions(): Array<String> {
    return arrayOf(Manifest.permission.CAMERA)
  }

  fun startCapture() {
    // Marks the session available, which is what isAvailable and checkFeatureAvailability then
    // report.
    session?.markAvailable()
  }

  override fun isAvailable(): Boolean {
    return session!!.isAvailable()
  }

  override fun getFeatureConfig(): DeviceCapability {
    return DeviceCapability.CAMERA_BACK
  }

  override fun saveState(): Bundle {
    // Writes the same keys that restoreState reads back; the rect may be null when no session
    // exists.
    val state = super.saveState()
    state.putBoolean(FRONT_KEY, isFrontSide)
    state.putBoolean(UPLOAD_KEY, isUploadResult)
    state.putParcelable(RECT_KEY, rectOfInterest)
    state.putBoolean(FeatureManager.getFeatureKey(), true)
    state.putBoolean("showIntroScreen", isShowIntroScreen)
    return state
  }

  /**
   * Returns true when it has already reported an error through callback, so the caller must stop.
   * Example: a 20 MB file has 20,971,520 bytes, which exceeds 15 × 0x100000 = 15,728,640, so the
   * message is "File exceeds the 15MB size limit".
   */
  private fun validateFile(context: Context?, uri: Uri?, callback: SessionCallback): Boolean {
    val msg: String
    msg = try {
      val contentLength = MediaFiles.getContentLength(context, uri)
      // A content length of -1 is reported as "Not a file".
      if (contentLength == -1L) {
        "Not a file"
      } else if (contentLength > MAX_FILE_SIZE) {
        "File exceeds the " + (MAX_FILE_SIZE / 0x100000) + "MB size limit"
      } else {
        ""
      }
    } catch (e: RuntimeException) {
      // A RuntimeException while reading the length becomes the failure reason, with a fixed
      // fallback when it has no message.
      e.localizedMessage ?: "Failed to access file"
    }
    // An empty message means the file passed every check.
    if (msg.isNotEmpty()) {
      val err = FeatureSessionError(SdkError.FAILED_TO_RETRIEVE_ASSET_FROM_GALLERY)
      err.setType(featureName)
      err.setFailureReason(msg)
      callback.onSessionError(err)
      return true
    }
    return false
  }

  /**
   * Gallery flow: validate the file, decode it, reset the session, save a JPEG copy with the
   * source EXIF, and then return an offline result or stream the bitmap into the session.
   */
  override fun startSession(context: Context, params: JSONObject, uri: Uri, callback: SessionCallback) {
    if (validateFile(context, uri, callback)) {
      return
    }

    // A bitmap that fails to decode gives the same error type as validateFile, but with no failure
    // reason set.
    val bitmap = MediaFiles.loadBitmapOriented(context, uri)
    if (bitmap == null) {
      val error = FeatureSessionError(SdkError.FAILED_TO_RETRIEVE_ASSET_FROM_GALLERY)
      error.setType(featureName)
      callback.onSessionError(error)
      return
    }

    // Clears any earlier capture state before this image is processed.
    session!!.reset()

    val filename = System.currentTimeMillis().toString() + ".jpg"
    val destinationPath = MediaFiles.getAu10CacheDir(context)
    val imagePath = MediaFiles.saveAsJpeg(bitmap, destinationPath, filename)
    val exifAttributes = MediaFiles.openExif(context, uri)
    val dim = Size(bitmap.width, bitmap.height)
    // The EXIF is copied with the decoded bitmap's width and height, so the saved file describes
    // its own pixels.
    MediaFiles.copyExifAttributes(File(imagePath), exifAttributes, dim)

    // In offline mode the result is built locally from the bitmap and the saved JPEG, without
    // going through the session or dispatchResult, so nothing is uploaded.
    if (Au10xCore.isOffline()) {
      val frame = SmartDocumentFeatureSessionFrame(Au10Update(bitmap))
      val result: FeatureSessionResult = SmartDocumentResult(frame)
      result.imageRepresentation = JPEGRepresentation(imagePath)
      callback.onSessionResult(result)
      return
    }

    try {
      // Gives the request the same default quality value as parseConfig.
      if (!params.has(FEATURE_SPECIFIC_QUALITY_VALUE)) {
        params.put(FEATURE_SPECIFIC_QUALITY_VALUE, 1)
      }
    } catch (e: Exception) {
      ErrorLogger.logException(e)
    }

    ErrorLogger.log("y bitmap.isRecycled " + bitmap.isRecycled)

    // The bitmap's ownership passes to CaptureSessionCallback, which recycles it when a result
    // arrives.
    session!!.startStreamSession(Au10Update(bitmap), params, CaptureSessionCallback(bitmap, imagePath, this, callback), context)
  }

  /**
   * Adapts session listener events to a SessionCallback and posts each one to the main thread. It
   * also keeps the decoded bitmap and the path of the saved JPEG for the result.
   */
  class CaptureSessionCallback(
    private val bitmap: Bitmap,
    private val path: String,
    private val manager: SmartDocumentFeatureManager,
    private val callback: SessionCallback
  ) : FeatureResultListener {
    override fun onResult(result: FeatureSessionResult) {
      // The bitmap is recycled on the calling thread before the result is delivered; deliverResult
      // reloads the image from the saved JPEG, so the delivered result does not use this bitmap.
      if (!bitmap.isRecycled) {
        bitmap.recycle()
      }
      Handler(Looper.getMainLooper()).post {
        deliverResult(result, path, manager, callback)
      }
    }

    override fun onFrame(update: Au10Update) {
      Handler(Looper.getMainLooper()).post { deliverUpdate(callback, update) }
    }

    override fun onError(error: ExtendedSessionError) {
      // The feature name is set on the error before the post, so the caller receives a typed
      // error.
      error.setType(manager.featureName)
      Handler(Looper.getMainLooper()).post { deliverError(callback, error) }
    }

    companion object {
      /**
       * Replaces the result's raw frame data and image representation with ones read from the
       * saved JPEG path. It uploads the result before notifying the caller.
       */
      private fun deliverResult(
        result: FeatureSessionResult,
        path: String,
        manager: SmartDocumentFeatureManager,
        callback: SessionCallback
      ) {
        result.frameData.setRawData(JPEGRepresentation(path).bitmap)
        result.setImageRepresentation(JPEGRepresentation(path))
        dispatchResult(manager, result)
        callback.onSessionResult(result)
      }

      private fun deliverUpdate(callback: SessionCallback, update: Au10Update) {
        callback.onSessionUpdate(update)
      }

      private fun deliverError(callback: SessionCallback, error: ExtendedSessionError) {
        callback.onSessionError(error)
      }
    }
  }

  override fun restoreState(bundle: Bundle) {
    // Each value is restored only when its key is present, so a missing key keeps the current
    // value; showIntroScreen does this through getBoolean's default.
    super.restoreState(bundle)
    if (bundle.containsKey(FRONT_KEY)) {
      isFrontSide = bundle.getBoolean(FRONT_KEY)
    }
    if (bundle.containsKey(RECT_KEY)) {
      // From API 33 on, the typed getParcelable overload is used; older versions use the untyped
      // one.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        rectOfInterest = bundle.getParcelable(RECT_KEY, Rect::class.java)
      } else {
        rectOfInterest = bundle.getParcelable(RECT_KEY)
      }

    }
    if (bundle.containsKey(UPLOAD_KEY)) {
      isUploadResult = bundle.getBoolean(UPLOAD_KEY)
    }
    isShowIntroScreen = bundle.getBoolean("showIntroScreen", isShowIntroScreen)
  }

  /**
   * Does nothing when uploads are off or there is no BackendBridge instance; otherwise isFrontSide
   * chooses between the front and back submit calls.
   */
  private fun forwardResult(result: FeatureSessionResult) {
    if (!isUploadResult) {
      return
    }
    if (isFrontSide) {
      BackendBridge.getInstance()?.submitIdFront(result)
    } else {
      BackendBridge.getInstance()?.submitIdBack(result)
    }
  }

  companion object {
    /**
     * Key checked and defaulted to 1 in both the live config and the gallery params.
     */
    const val FEATURE_SPECIFIC_QUALITY_VALUE: String = "featureQualityValue"

    const val STATUS_OK: Int = 0
    const val STATUS_UNSTABLE: Int = 1
    const val STATUS_SLOW_NETWORK: Int = 2
    const val IMAGE_CAPTURED: Int = 3
    const val STATUS_NOTWORK_ERROR: Int = 8
    private const val FRONT_KEY = "front"
    private const val RECT_KEY = "rect"
    private const val UPLOAD_KEY = "upload"

    /** Maximum file size (in bytes) allowed for this feature's input file.  */
    private const val MAX_FILE_SIZE = 15 * 0x100000L

    /**
     * Returns the [SessionListener] from the specified [SmartDocumentFeatureManager].
     */
    fun getCallback(manager: SmartDocumentFeatureManager): SessionListener? {
      // May be null, which is why every caller uses a safe call on it.
      return manager.eventHandler
    }

    /**
     * Submits the specified [FeatureSessionResult] to the backend when uploading is enabled.
     */
    fun dispatchResult(manager: SmartDocumentFeatureManager, result: FeatureSessionResult) {
      // Lets the companion and CaptureSessionCallback reach the private forwardResult.
      manager.forwardResult(result)
    }

    /**
     * Equals MAX_FILE_SIZE, 15,728,640 bytes.
     */
    val maxFileSize: Long
      /** Returns the maximum allowed size for assets in gallery mode.  */
      get() = MAX_FILE_SIZE

    /**
     * The scope check runs on the calling thread, so missing scope is reported at once, on that
     * thread, with code 30. Otherwise each call starts a new worker thread, and every later
     * outcome is posted to the main thread.
     */
    fun getClassification(imageRepresentation: ImageRepresentation, fecCallback: FECCallback  ) {

      val uiHandler = Handler(Looper.getMainLooper())

      if (!SdkSessionHelper.hasScope("fec")) {
        fecCallback.onError(30, "missingScope")
        return
      }

      val handlerThread = HandlerThread("FECThread")
      handlerThread.priority = Thread.MAX_PRIORITY
      handlerThread.start()

      // The request runs on the worker looper, and runClassification quits that thread when it
      // finishes.
      Handler(handlerThread.looper).post {
        runClassification(imageRepresentation, uiHandler, handlerThread, fecCallback)
      }
    }

    /**
     * Runs on the worker thread. IOException and JSON parse failures are handled; any other
     * runtime exception reaches no callback.
     */
    private fun runClassification(
      imageRepresentation: ImageRepresentation,
      uiHandler: Handler,
      handlerThread: HandlerThread,
      fecCallback: FECCallback
    ) {
      try {

        // The endpoint is built from the session's global API URL, with the JWT from the core used
        // as the token.
        val url = Au10xCore.getSessionClaims().getGlobalApiUrl() + "/fec/v1/classification"
        val encoding = "UTF-8"
        val token = Au10xCore.getJwt()
        val restCallType = 1
        val timeout = 30 * 1000

        // Passes null where getOCR passes the session id; the timeout is 30,000 ms.
        val multipart = MultipartRequest(url, encoding, token, null, Au10xCore.getSDKVersion(), restCallType, timeout)
        multipart.addFilePart("image",imageRepresentation)

        // execute blocks this worker thread until the response or an exception.
        val body = multipart.execute().body

        var is2ndSideMandatory : Boolean? = null
        var isIdBlocked : Boolean? = null

        // An empty body is reported as a parsing error, not as a result.
        if (body.isNotEmpty()) {
          val json = JSONObject(body)
          val result = json.optString("result")

          // Example: a body with result "UNSUPPORTED_DOCUMENT" gives isIdBlocked=true and
          // is2ndSideMandatory=false. UNRECOGNIZED_DOCUMENT, any other value, or a missing key
          // (optString returns "") leaves both flags null.
          when (result) {
            FECResult.RESULT_REQUIRED_BOTH_SIDES -> {
              isIdBlocked = false
              is2ndSideMandatory = true
            }
            FECResult.RESULT_NOT_REQUIRED_BOTH_SIDES -> {
              isIdBlocked = false
              is2ndSideMandatory = false
            }
            FECResult.RESULT_UNSUPPORTED_DOCUMENT -> {
              is2ndSideMandatory = false
              isIdBlocked = true
            }
            FECResult.RESULT_UNRECOGNIZED_DOCUMENT -> {
            }
            else -> {

            }
          }
          // The whole response body, not just the result value, becomes classificationResult.
          uiHandler.post { deliverClassification(fecCallback, body, isIdBlocked,is2ndSideMandatory) }
        } else {
          val error = ErrorPrefix.PARSING_ERROR
          val message = "Network request returned an empty response"
          uiHandler.post { deliverError(fecCallback, error.code,  message) }
        }

      } catch (e: java.net.SocketTimeoutException) {
        // Timeouts are caught before the general IOException, so they get their own "Timeout
        // error" message.
        uiHandler.post { deliverTimeout(fecCallback) }

      } catch (e: IOException) {
        uiHandler.post { deliverNetworkError(fecCallback) }

      } catch (e: JSONException) {
        uiHandler.post { deliverError(fecCallback, ErrorPrefix.PARSING_ERROR.code, "Error parsing result") }

      } finally {
        // Runs on every path, including uncaught exceptions. quitSafely stops the worker after its
        // pending messages, and the outcomes already posted to the main thread still run.
        handlerThread.quitSafely()
      }
    }

    private fun deliverClassification(fecCallback: FECCallback, body: String, isIdBlocked: Boolean?, is2ndSideMandatory: Boolean?) {
      fecCallback.onResult(FECResult(body,isIdBlocked,is2ndSideMandatory))
    }

    private fun deliverError(callback: FECCallback, errorCode: Int, errorMessage: String) {
      callback.onError(errorCode, errorMessage)
    }

    private fun deliverTimeout(callback: FECCallback) {
      val error = ErrorPrefix.NETWORKING_ERROR
      val message = "Timeout error"
      callback.onError(error.code, message)
    }

    private fun deliverNetworkError(callback: FECCallback) {
      val error = ErrorPrefix.NETWORKING_ERROR
      val message = "Unknown error"
      callback.onError(error.code, message)
    }

    /**
     * Same threading and scope check as getClassification. The front image is sent as part
     * "page0", the optional back as "page1", and the response is forwarded as raw JSON.
     */
    fun getOCR(frontSide: ImageRepresentation, backSide: ImageRepresentation?, ocrCallback: OCRCallback) {

      val uiHandler = Handler(Looper.getMainLooper())

      if (!SdkSessionHelper.hasScope("fec")) {
        ocrCallback.onError(30, "missingScope")
        return
      }

      val handlerThread = HandlerThread("FECThread")
      handlerThread.priority = Thread.MAX_PRIORITY
      handlerThread.start()

      Handler(handlerThread.looper).post {
        runOcr(frontSide, backSide, uiHandler, handlerThread, ocrCallback)
      }
    }

    private fun runOcr(
      frontSide: ImageRepresentation,
      backSide: ImageRepresentation?,
      uiHandler: Handler,
      handlerThread: HandlerThread,
      ocrCallback: OCRCallback
    ) {
      try {

        // The query flag asks the endpoint to classify as well as extract.
        val url = Au10xCore.getSessionClaims().getGlobalApiUrl() + "/fec/v1/ocr?classification=true"
        val encoding = "UTF-8"
        val token = Au10xCore.getJwt()
        val sessionId = Au10xCore.getSessionId()
        val restCallType = 1
        val timeout = 30 * 1000

        // Unlike the classification request, this one carries the current session id.
        val multipart = MultipartRequest(url, encoding, token, sessionId, Au10xCore.getSDKVersion(), restCallType, timeout)
        multipart.addFilePart("page0",frontSide)

        // With no back image, only the front part is sent.
        backSide?.let {
          multipart.addFilePart("page1", it)
        }

        val body = multipart.execute().body

        if (body.isNotEmpty()) {
          // Logs only the body's length, not its content.
          ErrorLogger.log("*-*- " + body.length)

          val json = JSONObject(body)
          val result = json.optString("result")

          // Results other than these two values are reported as a parsing error.
          if (result == "DATA_NOT_EXTRACTED") {
            // DATA_NOT_EXTRACTED produces the same code and message as an unparseable response.
            uiHandler.post { deliverParsingError(ocrCallback) }
          } else if (result == "DATA_EXTRACTED") {
            // The caller receives the full JSON body unchanged.
            uiHandler.post { deliverOcrResult(ocrCallback, body) }
          } else {
            uiHandler.post { deliverParsingError(ocrCallback) }
          }
        } else {
          val error = ErrorPrefix.PARSING_ERROR
          val message = "Network request returned an empty response"
          uiHandler.post { deliverOcrError(ocrCallback, error.code,  message) }
        }

      } catch (e: java.net.SocketTimeoutException) {
        uiHandler.post { deliverOcrTimeout(ocrCallback) }

      } catch (e: IOException) {
        // I/O failures are logged here before the generic network error is delivered.
        ErrorLogger.logException(e)
        uiHandler.post { deliverOcrNetworkError(ocrCallback) }

      } catch (e: JSONException) {
        // Invalid JSON uses the same callback as an unexpected result value.
        uiHandler.post { deliverParsingError(ocrCallback) }

      } finally {
        // Quits the worker thread on every path, just as runClassification does.
        handlerThread.quitSafely()
      }
    }

    private fun deliverParsingError(ocrCallback: OCRCallback) {
      val error = ErrorPrefix.PARSING_ERROR
      val message = "Error parsing result"
      ocrCallback.onError(error.code, message)
    }

    private fun deliverOcrResult(ocrCallback: OCRCallback, body: String) {
      ocrCallback.onResult(body)
    }

    private fun deliverOcrError(callback: OCRCallback, errorCode: Int, errorMessage: String) {
      callback.onError(errorCode, errorMessage)
    }

    private fun deliverOcrTimeout(callback: OCRCallback) {
      val error = ErrorPrefix.NETWORKING_ERROR
      val message = "Timeout error"
      callback.onError(error.code, message)
    }

    private fun deliverOcrNetworkError(callback: OCRCallback) {
      val error = ErrorPrefix.NETWORKING_ERROR
      val message = "Unknown error"
      callback.onError(error.code, message)
    }
  }

}
