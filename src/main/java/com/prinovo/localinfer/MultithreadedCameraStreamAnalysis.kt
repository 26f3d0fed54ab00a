/*
 * Runs on-device document analysis over a stream of camera frames on one or more worker threads.
 * onUpdate puts frames into the shared ResultBuffer `cache`. Each AnalysisThread polls that buffer
 * and runs the locator TFLite model on each frame. It then checks whether the found rectangle has
 * stayed steady across frames, and only then crops the document and runs the classifier model.
 * Every frame's SdcResultJson goes out through defaultConfig.onResult. begin must run before any
 * frame is analysed, because it loads both model buffers and starts the threads. onResume
 * interrupts and joins them. The frame size, last rectangle and stability counters are shared by
 * all threads.
 */
package com.prinovo.localinfer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.prinovo.localinfer.obj.PictureType
import com.prinovo.localinfer.obj.SdcResultJson
import com.prinovo.localinfer.utils.LocalSdcManager
import com.prinovo.localinfer.utils.YoloOutputParser
import com.prinovo.localinfer.utils.YoloUtils
import com.prinovo.sdk.commons.SdkSessionHelper
import com.prinovo.sdk.errors.SdkError
import com.prinovo.sdk.flags.buffer.ResultBuffer
import com.prinovo.sdk.logging.ErrorLogger
import com.prinovo.sdk.protocol.Au10Update
import com.prinovo.sdk.protocol.BaseProtocol
import com.prinovo.sdk.protocol.ProcessorCallback
import com.prinovo.smartDocument.ImageCutOptions
import org.json.JSONObject
import org.tensorflow.lite.DataType
import org.tensorflow.lite.InterpreterApi
import image.normalize.NormalizeOp
import org.tensorflow.lite.support.image.ImageProcessor
import org.tensorflow.lite.support.image.TensorImage
import org.tensorflow.lite.support.image.ops.ResizeOp
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

class MultithreadedCameraStreamAnalysis(
    private val threadCount: Int,
    callback: ProcessorCallback?
) : BaseProtocol(callback) {

    /**
     * Class-id lists passed to the locator parser; begin fills the list and onResume empties it,
     * so it is valid only between those calls.
     */
    private lateinit var classifierLabels: List<List<Int>>
    /**
     * Raw model bytes set by loadModels; AnalysisThread.initialize builds its interpreters from
     * them, and a null here fails the `!!` there, giving INTERPRETER_INSTANTIATION_FAILED.
     */
    private var idLocBuffer: ByteBuffer? = null
    private var au10ModelBuffer: ByteBuffer? = null
    private lateinit var modelDir: File
    /**
     * Size of the last frame seen, read and written only while synchronized on this instance; zero
     * means no frame has arrived yet.
     */
    private var frameWidth = 0
    private var frameHeight = 0
    /**
     * The class index a classification must repeat to count as stable; applyConfig may replace the
     * GOOD_ID default.
     */
    private var featureQualityValue = PictureType.GOOD_ID.ordinal
    /**
     * Consecutive classifications equal to featureQualityValue; a plain Int written by any
     * analysis thread.
     */
    private var stableClassCount = 0
    /**
     * Consecutive frames whose rectangle overlapped the previous one beyond the overlap threshold.
     */
    private var stableRectCount = AtomicInteger(DEFAULT_INDEX)
    private var lastRect: AtomicReference<RectF?> = AtomicReference(null)
    /**
     * Margin added to the classifier's first score before it is compared with the second score in
     * classify.
     */
    private var stabilityThreshold = YoloUtils.getClassThreshold()
    /**
     * Running count of frames slower than SLOW_FRAME_MS, compared with SLOW_FRAME_LIMIT in
     * trackFrameDuration.
     */
    private var slowFrameCount = 0
    /**
     * Cleared by the locator timeout; once false, each analysis thread stops after its current
     * locator pass.
     */
    private var active2 = true
    private var analysisThreads: Array<Thread?> = emptyArray()

    /**
     * Sizes the frame buffer and thread slots to threadCount; if the classifier margin cannot be
     * read, the base class threshold stays.
     */
    init {
        cache = ResultBuffer(threadCount)
        analysisThreads = arrayOfNulls(threadCount)
        try {
            stabilityThreshold = YoloUtils.getClassThreshold() + LocalSdcManager.getClassifierMargin().toFloat()
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    /**
     * Single-thread form; it delegates with SINGLE_THREAD and then rebuilds cache and slots at
     * that same size.
     */
    constructor(callback: ProcessorCallback) : this(SINGLE_THREAD, callback) {
        cache = ResultBuffer(SINGLE_THREAD)
        analysisThreads = arrayOfNulls(SINGLE_THREAD)
    }

    override fun onCropArea(cropArea: Rect?) {}

    override fun onMessage(message: String?) {}

    override fun applyConfig(config: JSONObject?) {
        // Missing key falls back to GOOD_ID's ordinal; a null config throws at the `!!`.
        featureQualityValue = config?.optInt("featureQualityValue", PictureType.GOOD_ID.ordinal)!!
    }

    /**
     * Order matters: labels and model dir first, then file and scope checks, then models, then
     * threads. If a live thread is found, it returns true at once without setting isCompleted. If
     * one initialize fails, it returns false while already started threads keep running.
     */
    override fun begin(context: Context?): Boolean {
        classifierLabels = YoloUtils.getClassifierLabels()
        modelDir = File(context?.filesDir, "models")
        if (!LocalSdcManager.localSdcFilesExist(context)) {
            config?.onError(SdkError.MISSING_MODEL_FILES, null)
            return false
        }
        if (!SdkSessionHelper.hasScope("sdc")) {
            config?.onError(SdkError.MISSING_JWT_SCOPES, null)
            return false
        }
        loadModels(modelDir)
        for (i in analysisThreads.indices) {
            val existing = analysisThreads[i]
            if (existing != null && existing.isAlive) {
                ErrorLogger.log("local analysis already started")
                return true
            }
            // Interpreters and tensors are built here on the caller's thread, before the worker
            // starts.
            val analysisTask = AnalysisThread()
            if (analysisTask.initialize()) {
                analysisThreads[i] = Thread(analysisTask, "local-analysis-thread-$i")
                analysisThreads[i]?.start()
                ErrorLogger.log("thread ${analysisThreads[i]?.name} called start")
            } else {
                return false
            }
        }
        isCompleted = true
        return true
    }

    /**
     * Frames are dropped while isActive is set; an interrupted enqueue is logged and that frame is
     * lost.
     */
    override fun onUpdate(event: Au10Update) {
        if (isActive) return
        try {
            cache.enqueue(event)
        } catch (e: InterruptedException) {
            ErrorLogger.logError(e)
        }
    }

    override fun onResume() {
        ErrorLogger.log("local analysis close called")
        // Queued frames are recycled and their raw data dropped before clearing, so bitmaps are
        // not left held by the buffer.
        for (update in cache) {
            val update2 = update as Au10Update
            update2.bitmap.recycle()
            update2.setRawData(null)
        }
        cache.clear()
        // ByteBuffer.clear only resets position and limit; the bytes stay allocated.
        idLocBuffer?.clear()
        au10ModelBuffer?.clear()
        for (i in analysisThreads.indices) {
            analysisThreads[i]?.interrupt()
            // join waits until run has left its loop and called releaseInterpreters, so
            // interpreters are closed before the labels are emptied.
            analysisThreads[i]?.join()
            ErrorLogger.log("thread ${analysisThreads[i]?.name} is alive: ${analysisThreads[i]?.isAlive}")
        }
        classifierLabels = emptyList()
    }

    /**
     * Drops the references only, with no interrupt or join, so a later begin finds empty slots and
     * starts new threads.
     */
    override fun onPause() {
        for (i in analysisThreads.indices) {
            analysisThreads[i] = null
        }
    }

    override fun canStart(context: Context): Boolean {
        if (begin(context) != true) return false
        // Feed gray placeholder frames so the analysis threads warm up
        val dummy = Bitmap.createBitmap(416, 416, Bitmap.Config.ARGB_8888)
        Canvas(dummy).drawColor(Color.rgb(114, 114, 114))
        // Both updates share one bitmap instance.
        repeat(2) { onUpdate(Au10Update(dummy)) }
        return true
    }

    fun getStabilityThreshold() = stabilityThreshold

    fun getThreadCount() = threadCount

    fun setStabilityThreshold(threshold: Float) {
        stabilityThreshold = threshold
    }

    fun setActive2(state: Boolean) {
        active2 = state
    }

    fun isActive2() = active2

    /**
     * With durations 450, 450, 450 the third call reaches SLOW_FRAME_LIMIT and reports. A single
     * 700 ms frame reports at once because it exceeds VERY_SLOW_FRAME_MS.
     */
    fun trackFrameDuration(duration: Long) {
        if (isActive) return
        if (duration > SLOW_FRAME_MS) slowFrameCount++
        if (slowFrameCount >= SLOW_FRAME_LIMIT || duration > VERY_SLOW_FRAME_MS) {
            YoloUtils.reportSlowInference(duration.toInt())
            config?.onError(SdkError.DEVICE_TOO_SLOW_FOR_INTERPRETER, null)
        }
    }

    private fun loadModels(modelsDir: File) {
        idLocBuffer = YoloUtils.loadModelFile(File(modelsDir, "idloc.tflite"))
        au10ModelBuffer = YoloUtils.loadModelFile(File(modelsDir, "au10model.tflite"))
    }

    /**
     * Each instance owns its tensors, output arrays and interpreters, so one thread's inference
     * needs no locking. Only the outer frame size is shared, and that is synchronized.
     */
    private inner class AnalysisThread : Runnable {
        var locatorImage: TensorImage? = null
        /**
         * Output shapes the interpreters fill in place: locator [1][3549][9], classifier [1][4].
         */
        var locatorOutput: Array<Array<FloatArray>> = Array(1) { Array(3549) { FloatArray(9) } }
        var classifierImage: TensorImage? = null
        var classifierOutput: Array<FloatArray> = Array(1) { FloatArray(4) }
        var imageProcessor: ImageProcessor? = null
        var locatorBuffer: TensorBuffer? = null
        var classifierBuffer: TensorBuffer? = null
        var locatorInterpreter: InterpreterApi? = null
        var classifierInterpreter: InterpreterApi? = null
        /**
         * Posts to the main looper, so timeoutTask runs on the main thread while the worker is
         * still inside the locator call.
         */
        var handler: Handler = Handler(Looper.getMainLooper())

        // Fires when locator inference takes longer than the allowed time
        val timeoutTask = Runnable {
            // The task cannot abort the running inference. It reports the error, and clearing
            // active2 makes run break after this frame.
            if (!isActive) {
                config?.onError(SdkError.DEVICE_TOO_SLOW_FOR_INTERPRETER, null)
                setActive2(false)
                YoloUtils.reportSlowInference(null)
            }
        }

        /**
         * Removing the pending timeout first stops it from firing after the interpreters are gone.
         * After nulling, classify reports LOCAL_SDC_CLASSIFICATION_FAILED.
         */
        fun releaseInterpreters() {
            handler.removeCallbacks(timeoutTask)
            locatorInterpreter?.close()
            classifierInterpreter?.close()
            locatorInterpreter = null
            classifierInterpreter = null
        }

        fun initialize(): Boolean {
            locatorImage = TensorImage(DataType.FLOAT32)
            classifierImage = TensorImage(DataType.FLOAT32)
            locatorBuffer = TensorBuffer.createFixedSize(intArrayOf(1, LOCATOR_INPUT_SIZE, LOCATOR_INPUT_SIZE, 3), DataType.FLOAT32)
            classifierBuffer = TensorBuffer.createFixedSize(intArrayOf(1, CLASSIFIER_INPUT_SIZE, CLASSIFIER_INPUT_SIZE, 3), DataType.FLOAT32)

            // Shrinks the classifier input to a CLASSIFIER_INPUT_SIZE square before NormalizeOp
            // with 0 and PIXEL_MAX_VALUE.
            imageProcessor = ImageProcessor.Builder()
                .add(ResizeOp(CLASSIFIER_INPUT_SIZE, CLASSIFIER_INPUT_SIZE, ResizeOp.ResizeMethod.BILINEAR))
                .add(NormalizeOp(0f, PIXEL_MAX_VALUE))
                .build()

            val options = InterpreterApi.Options()
            // Only the locator options get this extra setting; both interpreters take threadCount
            // as their thread count.
            options.k(YoloUtils.getLocatorInterpreterOption())
            options.setNumThreads(getThreadCount())
            options.setRuntime(InterpreterApi.Options.TfLiteRuntime.FROM_SYSTEM_ONLY)

            val options2 = InterpreterApi.Options()
            options2.setNumThreads(getThreadCount())
            options2.setRuntime(InterpreterApi.Options.TfLiteRuntime.FROM_SYSTEM_ONLY)

            // Any creation failure is logged, reported and turned into false, which begin passes
            // back to its caller.
            return try {
                locatorInterpreter = InterpreterApi.create(idLocBuffer!!, options)
                classifierInterpreter = InterpreterApi.create(au10ModelBuffer!!, options2)
                true
            } catch (e: Exception) {
                ErrorLogger.logError(e)
                config?.onError(SdkError.INTERPRETER_INSTANTIATION_FAILED, e)
                false
            }
        }

        override fun run() {
            while (!Thread.interrupted()) {
                try {
                    // The 50 ms poll returns null when no frame is queued, so the loop comes back
                    // to check for interruption.
                    val update = (cache.poll(50, TimeUnit.MILLISECONDS) as Au10Update?) ?: continue
                    val bitmap = update.bitmap

                    if (shouldSkipFrame(bitmap)) continue

                    var sx = 1f
                    var sy = 1f
                    // The first frame sets the size. A later width change gives the ratio to the
                    // old size: 640x480 then 1280x960 yields sx = sy = 2, and isStableRect divides
                    // the new rectangle by 2 before comparing it with the old one.
                    synchronized(this@MultithreadedCameraStreamAnalysis) {
                        if (frameWidth == 0) {
                            frameWidth = bitmap.width
                            frameHeight = bitmap.height
                        }

                        if (bitmap.width != frameWidth) {
                            sx = bitmap.width.toFloat() / frameWidth
                            sy = bitmap.height.toFloat() / frameHeight
                            frameWidth = bitmap.width
                            frameHeight = bitmap.height
                        }
                    }

                    val flipped = YoloUtils.prepareFrame(bitmap)
                    val start = SystemClock.uptimeMillis()
                    val result = locate(flipped)

                    // The camera image is closed once the locator has run, since later steps use
                    // only the prepared bitmap.
                    update.getImage()?.close()

                    val end = SystemClock.uptimeMillis()
                    // Checked after the locator pass so a timeout during this frame stops the
                    // thread before anything is reported.
                    val isLastFrame = !isActive2()
                    if (isLastFrame) {
                        if (!flipped.isRecycled) flipped.recycle()
                        break
                    }

                    val passedStabilityLatch = isStableRect(result.documentLocation, sx, sy)
                    ErrorLogger.log("passedStabilityLatch $passedStabilityLatch")

                    val json = SdcResultJson()
                    // 0 when the locator says the document is too close, otherwise 1.
                    json.setIdTooCloseValue(if (result.incompleteId == ImageCutOptions.IMAGE_TOO_CLOSE) 0 else 1)
                    json.setIdRotationValue(result.rotation)
                    json.setDevCropDuration((end - start).toInt())

                    if (!flipped.isRecycled) {
                        val rectStable = isRunning
                        // Passes classify as the ClassifierEvaluator, so processDetection stays
                        // free of interpreter state.
                        processDetection(passedStabilityLatch, rectStable, json, result, update, flipped) { bmp ->
                            classify(bmp)
                        }
                    }
                } catch (e: InterruptedException) {
                    break
                }
            }
            ErrorLogger.log("AnalysisThread called close")
            releaseInterpreters()
        }

        /**
         * Returns -1 if the interpreter is gone. An argmax of NON_ID_PICTURE stays as it is. FORM
         * stays FORM unless featureQualityValue is GOOD_ID, where it becomes NON_ID_PICTURE. Any
         * other argmax becomes BAD_ID or GOOD_ID. For example, scores 0.3 and 0.6 with threshold
         * 0.4 give 0.7 > 0.6, so BAD_ID.
         */
        private fun classify(bitmap: Bitmap): Int {
            val interpreter = classifierInterpreter ?: run {
                ErrorLogger.log("ID classifier not initialized.")
                config?.onError(SdkError.LOCAL_SDC_CLASSIFICATION_FAILED, null)
                return -1
            }

            classifierImage?.load(bitmap)

            imageProcessor?.process(classifierImage)?.let {
                classifierBuffer?.loadBuffer(it.buffer)
            }

            // Buffers are cleared after each use so the next frame writes from position zero.
            classifierImage?.buffer?.clear()

            interpreter.run(classifierBuffer?.buffer, classifierOutput)
            classifierBuffer?.buffer?.clear()

            val category = YoloOutputParser.argMax(classifierOutput[0])

            return if (category == PictureType.NON_ID_PICTURE.ordinal || category == PictureType.FORM.ordinal)
                if (featureQualityValue == PictureType.GOOD_ID.ordinal && category == PictureType.FORM.ordinal) PictureType.NON_ID_PICTURE.ordinal
                else category
            else
                if (classifierOutput[0][0] + stabilityThreshold > classifierOutput[0][1]) PictureType.BAD_ID.ordinal
                else PictureType.GOOD_ID.ordinal
        }

        private fun locate(bitmap: Bitmap): LocatorEvaluationResult {
            val height = bitmap.height
            val width = bitmap.width
            val start = SystemClock.uptimeMillis()
            val pair = YoloUtils.toLocatorInput(bitmap)

            // The timeout is armed only for the length of the locator call; if inference ends in
            // time, the removal keeps it from firing.
            handler.postDelayed(timeoutTask, VERY_SLOW_FRAME_MS.toLong())
            locatorInterpreter?.run(pair.first.buffer, locatorOutput)
            handler.removeCallbacks(timeoutTask)

            val end = SystemClock.uptimeMillis()
            pair.first.buffer.clear()

            val duration = end - start
            ErrorLogger.log("locator model inference duration: $duration")
            trackFrameDuration(duration)

            locatorBuffer?.buffer?.clear()

            // The second value from toLocatorInput is passed as a float scale, with the bitmap's
            // own size, so the parser can map output back to this bitmap.
            return YoloOutputParser.parseLocatorOutput(
                locatorOutput,
                pair.second.toFloat(),
                width,
                height,
                classifierLabels,
                isRunning
            )
        }
    }

    /**
     * With featureQualityValue GOOD_ID, two GOOD_ID results in a row return true. Any other class
     * resets the count to 0.
     */
    private fun isStableClass(classIndex: Int): Boolean {
        stableClassCount = if (classIndex == featureQualityValue) stableClassCount + 1 else 0
        return stableClassCount >= STABLE_CLASS_FRAMES
    }

    /**
     * The first rectangle is only stored and returns false. Each later one is scaled back to the
     * previous frame size, and three overlapping frames in a row are needed. The stored rectangle
     * is unscaled, so the next comparison uses the current size.
     */
    private fun isStableRect(location: RectF?, scaleX: Float, scaleY: Float): Boolean {
        if (location == null) return false
        if (lastRect.get() == null) {
            lastRect.set(location)
            return false
        }
        val scaled = RectF(location.left / scaleX, location.top / scaleY, location.right / scaleX, location.bottom / scaleY)
        if (YoloUtils.computeOverlap(scaled, lastRect.get()!!) > YoloUtils.getOverlapThreshold()) {
            stableRectCount.incrementAndGet()
        } else {
            stableRectCount.getAndSet(DEFAULT_INDEX)
        }
        lastRect.set(location)
        return stableRectCount.get() >= STABLE_RECT_FRAMES
    }

    /**
     * Reports every frame through onResult. It classifies only when either stability flag holds
     * and the cut is OK, or when isActive is set. Its return value is not used by run.
     */
    private fun processDetection(
        isStableLatch: Boolean,
        isStableRectFlag: Boolean,
        json: SdcResultJson,
        result: LocatorEvaluationResult,
        update: Au10Update,
        bitmap: Bitmap,
        classifyFn: ClassifierEvaluator
    ): Boolean {
        json.setObjectLocation(result.documentLocation)

        val shouldClassify = (isStableLatch || isStableRectFlag) && result.incompleteId == ImageCutOptions.IMAGE_CUT_OK
        if (!shouldClassify) {
            // Any frame that is not classified breaks the class streak.
            stableClassCount = 0
            if (!isActive) {
                json.setIncompleteIdState(result.incompleteId)
                if (result.incompleteId == ImageCutOptions.IMAGE_CUT_NA) json.setImageQualityValue(PictureType.NON_ID_PICTURE.ordinal)
                ErrorLogger.log(json.toJson().toString())
                defaultConfig?.onResult(update, json.toJson(), DEFAULT_INDEX)
                bitmap.recycle()
                return false
            }
        }

        // Without a location nothing can be cropped, so a fixed quality value 2 and IMAGE_CUT_NA
        // are reported.
        if (result.documentLocation == null) {
            json.setImageQualityValue(2)
            json.setIncompleteIdState(ImageCutOptions.IMAGE_CUT_NA)
            defaultConfig?.onResult(update, json.toJson(), DEFAULT_INDEX)
            return false
        }

        val cropped = YoloUtils.cropDocument(result.documentLocation, bitmap, result.rotation)
        val classStart = SystemClock.uptimeMillis()
        val classLabel = classifyFn.forClassifierEvaluation(cropped)
        val classEnd = SystemClock.uptimeMillis()

        // cropDocument may return the same bitmap, which must not be recycled here because the
        // callers below still hold it.
        if (cropped != bitmap) cropped.recycle()

        json.setImageQualityValue(classLabel)
        json.setDevQualityDuration((classEnd - classStart).toInt())

        val isStableClassFlag = isStableClass(classLabel)

        // A NON_ID_PICTURE label overrides the locator's cut state with IMAGE_CUT_NA.
        if (classLabel != PictureType.NON_ID_PICTURE.ordinal)
            json.setIncompleteIdState(result.incompleteId)
        else
            json.setIncompleteIdState(ImageCutOptions.IMAGE_CUT_NA)

        ErrorLogger.log(json.toJson().toString())

        // On the true path the bitmap is left for the onResult receiver. On the false path it is
        // recycled after reporting.
        return if ((!isActive && isStableClassFlag) || isStableRectFlag) {
            defaultConfig?.onResult(update, json.toJson(), DEFAULT_INDEX)
            true
        } else {
            defaultConfig?.onResult(update, json.toJson(), DEFAULT_INDEX)
            bitmap.recycle()
            false
        }
    }

    /**
     * Recycled frames are skipped. While isActive is set, frames are recycled and skipped.
     */
    private fun shouldSkipFrame(bitmap: Bitmap): Boolean {
        if (bitmap.isRecycled) return true
        if (isActive) {
            bitmap.recycle()
            return true
        }
        return false
    }

    /**
     * Allows a lambda to stand in for the classifier in processDetection.
     */
    fun interface ClassifierEvaluator {
        fun forClassifierEvaluation(bitmap: Bitmap): Int
    }

    companion object {
        const val LOCATOR_INPUT_SIZE = 640
        const val CLASSIFIER_INPUT_SIZE = 224
        private const val SLOW_FRAME_LIMIT = 3
        /**
         * Times are milliseconds of locator inference: SLOW_FRAME_MS counts toward
         * SLOW_FRAME_LIMIT, and VERY_SLOW_FRAME_MS reports at once and sets the timeout delay.
         */
        private const val SLOW_FRAME_MS = 400
        private const val VERY_SLOW_FRAME_MS = 600
        private const val STABLE_CLASS_FRAMES = 2
        private const val STABLE_RECT_FRAMES = 3
        private const val SINGLE_THREAD = 1
        private const val DEFAULT_INDEX = 0
        private const val PIXEL_MAX_VALUE = 255.0f
    }
}
