/*
 * Prepares on-device document analysis in several steps. It confirms that the TensorFlow Lite
 * module can be used and keeps the detector and classifier models, plus a parameters file, under
 * filesDir/models. It downloads those files from the session's API endpoints when they are missing
 * or outdated, then registers a warmed-up analysis session. Each step reports through an
 * OperationStatus callback, and warmup chains them: initialize, then latestLocalSdcFilesAvailable,
 * then setupAnalyzer directly or after downloadLocalSdcFiles. The shared filesDirPath is set by
 * initialize, or lazily from a context by the public file methods. Network work runs on its own
 * executors, so most callbacks arrive on background threads.
 */
package com.prinovo.localinfer.utils

import android.content.Context
import com.prinovo.localinfer.MultithreadedCameraStreamAnalysis
import com.prinovo.sdk.abstractions.LocalModelSupport
import com.prinovo.sdk.logging.ErrorLogger
import com.prinovo.sdk.core.Au10xCore
import com.prinovo.sdk.core.CoreExtras
import com.prinovo.sdk.errors.SdkError
import com.prinovo.sdk.network.Networking
import com.prinovo.sdk.protocol.Au10Update
import com.prinovo.sdk.protocol.FeatureSessionError
import com.prinovo.sdk.protocol.ProcessorCallback
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse
import com.google.android.gms.common.moduleinstall.ModuleInstall
import com.google.android.gms.common.moduleinstall.ModuleInstallClient
import com.google.android.gms.tasks.Task
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Executors

object LocalSdcManager : LocalModelSupport() {

    /**
     * Adapts the analysis callback so that an SDK error raised during analysis reaches the owner's
     * OperationStatus as a failure. Frames are not forwarded.
     */
    private class OperationStatusListener(private val completionStatus: OperationStatus) : ProcessorCallback {

        override fun onFrame(update: Au10Update?, nestedData: JSONObject?, frameId: Int) {
            // Frame updates are ignored here
        }

        override fun onError(error: SdkError, additionalData: Exception?) {
            completionStatus.completedSuccessfully(false, FeatureSessionError(error))
        }
    }

    const val MODELS_DIR_NAME = "models"
    const val DETECTOR_FILE_NAME = "idloc.tflite"
    const val CLASSIFIER_FILE_NAME = "au10model.tflite"
    /**
     * These server-relative paths are saved under their last segment only, so they land as the
     * file names declared above.
     */
    private const val CLASSIFIER_PATH = "/latest/classifier/tflite/au10model.tflite"
    private const val DETECTOR_PATH = "/latest/detector/tflite/idloc.tflite"
    /**
     * Read from both the remote parameters JSON and the local copy in ver.txt.
     */
    private const val VERSION_KEY = "Version"
    /**
     * Holds the raw parameters JSON as fetched, which also supplies the classifier margin.
     */
    private const val VERSION_FILE_NAME = "ver.txt"
    private const val WEB_MODELS_PATH = "/webmodels/sdc/v2"
    private const val PARAMETERS_PATH = "/latest/parameters.json"
    private const val CLASSIFIER_MARGIN_KEY = "Classifier_margin"

    /**
     * Empty until initialize or a context-taking method fills it. Every model path is built from
     * it.
     */
    private var filesDirPath: String = ""

    /**
     * Carries either the fetched parameter bytes or a Boolean update flag, so receivers cast the
     * value.
     */
    private fun interface ResultCallback2 {
        fun onResult(p0: Any)
    }

    fun interface OperationStatus {
        fun completedSuccessfully(success: Boolean, p0: FeatureSessionError?)
    }



    /**
     * The path is resolved here only when neither TFLite initialization nor an earlier call has
     * set it. In that case, without a context, the method returns false without touching the disk.
     */
    fun deleteLocalSdcFiles(context: Context? = null) : Boolean {
        if (!tfLiteInitialized && filesDirPath.isEmpty()) {
            if (context == null)
                return false
            filesDirPath = File(context.filesDir.toString()).toString()
        }
        return File("$filesDirPath/$MODELS_DIR_NAME").deleteRecursively()
    }

    /**
     * Starts three independent background jobs: fetching the parameters into ver.txt, downloading
     * the classifier and downloading the detector. Each failure reports on its own, so the caller
     * may receive more than one call.
     */
    fun downloadLocalSdcFiles(context: Context? = null, status: OperationStatus?) {

        if (!tfLiteInitialized && filesDirPath.isEmpty()) {
            if (context == null) {
                status?.completedSuccessfully(
                    false,
                    FeatureSessionError("downloading models without initializing LocalSdcManager, or providing context")
                )
                return
            }
            filesDirPath = File(context.filesDir.toString()).toString()
        }

        // This job does not take part in the success check below. It only reports, as a failure,
        // when the fetched data is empty.
        fetchRemoteParameters { p0 -> saveVersionData(status, p0) }

        // These flags are captured by both callbacks, so whichever download finishes second
        // reports success. For example, if the classifier finishes first, it sees isLocatorReady
        // as false and stays silent; the locator then sees isClassifierReady as true and reports.
        var isClassifierReady = false
        var isLocatorReady = false
        downloadModels(
            CLASSIFIER_PATH
        ) { p0, p1 ->
            if (!p0) {
                status?.completedSuccessfully(false, p1)
                ErrorLogger.log("failed to dl classifier")
            } else {
                isClassifierReady = true
                ErrorLogger.log("dl classifier complete")
                if (isLocatorReady && status != null)
                    status.completedSuccessfully(true, p1)
            }
        }

        downloadModels(
            DETECTOR_PATH
        ) { p0, p1 ->
            if (!p0) {
                status?.completedSuccessfully(false, p1)
                ErrorLogger.log("failed to dl locator")
            } else {
                isLocatorReady = true
                ErrorLogger.log("dl locator complete")
                if (isClassifierReady && status != null)
                    status.completedSuccessfully(true, p1)
            }
        }
    }

    /**
     * Reads the margin from the JSON saved in ver.txt. It falls back to 0.25 when the folder or
     * file is missing, or when parsing fails; getDouble throws on a missing key, so
     * {"Version":"1.2.3"} yields 0.25.
     */
    fun getClassifierMargin(): Double {
        val margin = 0.25

        val modelsDirPath = "$filesDirPath/$MODELS_DIR_NAME"
        val dir = File(modelsDirPath)
        if (!dir.exists()) return margin

        val vfile = File(dir, VERSION_FILE_NAME)
        if (!vfile.exists()) return margin

        return try {
            val value = vfile.readBytes().toString(Charsets.UTF_8)
            val json = JSONObject(value)
            json.getDouble(CLASSIFIER_MARGIN_KEY)
        } catch (t: Exception) {
            ErrorLogger.log(t)
            margin
        }
    }

    /**
     * Always resets filesDirPath, then asks Play services whether the module is available. The
     * answer is handled asynchronously by checkModuleAvailability.
     */
    fun initialize(
        context: Context,
        status: OperationStatus
    ) {
        filesDirPath = File(context.filesDir.toString()).toString()

        val optionalModuleApi = td.a_2.a(context)

        val moduleInstallClient: ModuleInstallClient = ModuleInstall.getClient(context)

        val task: Task<ModuleAvailabilityResponse> =
            moduleInstallClient.areModulesAvailable(optionalModuleApi)

        task.j { p0 ->
            checkModuleAvailability(
                status,
                context,
                p0
            )
        }
    }

    /**
     * A failed availability task is reported with its message. Status 0 or 1 continues to a
     * follow-up task, whose completion runs markTfLiteInitialized. Status 2 and every other value
     * report MISSING_TENSOR_FLOW_LITE_SUPPORT.
     */
    private fun checkModuleAvailability(
        status: OperationStatus,
        context: Context,
        p0: Task<*>
    ) {
        if (p0.exception != null) {
            status.completedSuccessfully(
                false, FeatureSessionError(p0.exception?.localizedMessage)
            )
            return
        }

        val moduleStatus = (p0.result as ModuleAvailabilityResponse).availabilityStatus

        when (moduleStatus) {
            0, 1 -> {
                td.a_2.b(context, qd.b_2.a().a())
                    .j { p0 -> markTfLiteInitialized(status, p0) }
            }
            2 -> {
                status.completedSuccessfully(
                    false,
                    FeatureSessionError(SdkError.MISSING_TENSOR_FLOW_LITE_SUPPORT)
                )
            }
            else -> {
                status.completedSuccessfully(
                    false,
                    FeatureSessionError(SdkError.MISSING_TENSOR_FLOW_LITE_SUPPORT)
                )
            }
        }
    }

    /**
     * Reports true only when both model files exist and checkForUpdate finds no newer remote
     * version. A missing folder or file reports false with no error. Only existence is checked
     * here, not file size.
     */
    fun latestLocalSdcFilesAvailable(context: Context? = null, status: OperationStatus) {
        //check if files exist
        //if they exist check their version
        if (!tfLiteInitialized && filesDirPath.isEmpty()) {
            if (context == null) {
                status.completedSuccessfully(
                    false,
                    FeatureSessionError("downloading models without initializing LocalSdcManager, or providing context")
                )
                return
            }
            filesDirPath = File(context.filesDir.toString()).toString()
        }
        val modelsDirPath = "$filesDirPath/$MODELS_DIR_NAME"
        val dir = File(modelsDirPath)

        if (!dir.exists()) { // models dir does not exist
            status.completedSuccessfully(false, null)
            return
        }

        val modelsExist = File(dir, DETECTOR_FILE_NAME)
            .exists() && File(dir, CLASSIFIER_FILE_NAME).exists()

        if (modelsExist) {
            // checkForUpdate yields true when an update is due, so the value is negated and true
            // here means the files are current.
            checkForUpdate { value -> notifyNegatedResult(status, value) }
        } else {
            status.completedSuccessfully(false, null)
        }
    }

    /**
     * Answers synchronously and, unlike the check above, also rejects zero-length files.
     */
    override fun localSdcFilesExist(context: Context?): Boolean {
        if (!tfLiteInitialized && filesDirPath.isEmpty()) {
            if (context == null) {
                return false
            }
            filesDirPath = File(context.filesDir.toString()).toString()
        }
        val modelsDirPath = "$filesDirPath/$MODELS_DIR_NAME"
        val dir = File(modelsDirPath)

        if (!dir.exists()) {
            return false
        }

        val detectorExists = File(dir, DETECTOR_FILE_NAME).exists() && File(dir, DETECTOR_FILE_NAME).length() != 0L
        val classifierExists = File(dir, CLASSIFIER_FILE_NAME).exists() && File(dir, CLASSIFIER_FILE_NAME).length() != 0L

        return detectorExists && classifierExists
    }

    /**
     * Runs the whole chain on a new thread so the caller is not blocked. The final status arrives
     * on whichever thread finishes the last step.
     */
    fun warmup(context: Context, status: OperationStatus) {
        //initialize the TFLite module
        //then make sure the model files are current, downloading them if needed
        //also create the analyzer and warmup
        Thread {
            initializeWithStatus(context, status)
        }.start()
    }

    private fun initializeWithStatus(
        context: Context,
        status: OperationStatus
    ) {
        initialize(context, OperationStatus { p0, p1 -> onModulesAvailable(status, context, p0, p1) })
    }

    private fun onModulesAvailable(
        status: OperationStatus,
        context: Context,
        p0: Boolean,
        p1: FeatureSessionError?
    ) {
        if (p0) {
            // No context is passed here; this relies on initialize having already set
            // filesDirPath.
            latestLocalSdcFilesAvailable(status = OperationStatus { p0, p1 -> verifyOrDownloadModels(context, status, p0, p1) })
        } else {
            status.completedSuccessfully(p0, p1)
        }
    }

    /**
     * True means the files are present and current, so the analyzer is built directly. False
     * covers missing files, outdated files and a failed check, and leads to a download before the
     * build.
     */
    private fun verifyOrDownloadModels(
        context: Context,
        status: OperationStatus,
        p0: Boolean,
        p1: FeatureSessionError?
    ) {
        if (p0) {
            setupAnalyzer(context) { p0, p1 -> forwardStatus(status, p0, p1) }
        } else {
            downloadLocalSdcFiles(status = OperationStatus { p0, p1 -> onModelsChecked(context, status, p0, p1) })
        }
    }

    private fun forwardStatus(status: OperationStatus, p0: Boolean, p1: FeatureSessionError?) {
        status.completedSuccessfully(p0, p1)
    }

    private fun onModelsChecked(
        context: Context,
        status: OperationStatus,
        p0: Boolean,
        p1: FeatureSessionError?
    ) {
        // Only a successful download leads to building the analyzer; download failures are passed
        // straight through.
        if (p0) {
            setupAnalyzer(context) { p0, p1 -> notifyCompletion(status, p0, p1) }
        } else {
            status.completedSuccessfully(p0, p1)
        }
    }

    /**
     * The listener ties later analysis errors to the same status. Success is reported only after
     * warmUp returns true and the session has been registered with CoreExtras.
     */
    private fun setupAnalyzer(context: Context, status: OperationStatus) {
        val analysis = MultithreadedCameraStreamAnalysis(OperationStatusListener(status))
        ErrorLogger.log("analyzer created")
        if (analysis.warmUp(context.applicationContext)) {
            CoreExtras.setSession(analysis)
            ErrorLogger.log("analyzer warmed up")
            status.completedSuccessfully(true, null)
        }
    }

    private fun notifyCompletion(status: OperationStatus, p0: Boolean, p1: FeatureSessionError?) {
        status.completedSuccessfully(p0, p1)
    }

    /**
     * A blank local version reports false, meaning no update. Otherwise the remote parameters are
     * fetched and passed to compareVersion.
     */
    private fun checkForUpdate(resultCb: ResultCallback2) {
        val mVersion = readLocalVersion()
        if (mVersion.isBlank()) {
            resultCb.onResult(false)
        } else {
            fetchRemoteParameters { p0 -> compareVersion(resultCb, mVersion, p0) }
        }
    }

    private fun notifyNegatedResult(status: OperationStatus, value: Any) {
        //status is version - if version is new - not exists
        status.completedSuccessfully(!(value as Boolean), null)
    }

    /**
     * Saves the fetched bytes unchanged as ver.txt. Empty bytes, which fetchParametersJson sends
     * on any failure, are reported as a failure instead.
     */
    private fun saveVersionData(
        status: OperationStatus?,
        value: Any
    ) {
        try {
            val version = (value as ByteArray).toString(Charsets.UTF_8)

            if (version.isEmpty()) {
                status?.completedSuccessfully(
                    false,
                    FeatureSessionError("Failed to retrieve version data")
                )
            } else {
                saveModelFile(VERSION_FILE_NAME, value)
            }

        } catch (ex: IOException) {
            ex.printStackTrace()
        }
    }

    /**
     * Once the flag is set, the file methods stop requiring a context to resolve filesDirPath.
     */
    private fun markTfLiteInitialized(
        status: OperationStatus,
        task: Task<*>
    ) {
        tfLiteInitialized = true

        status.completedSuccessfully(true, null)
    }


    /**
     * Unparseable remote data, including the empty bytes from a failed fetch, reports false.
     * Otherwise the first three dot-separated parts are compared as strings, and any part where
     * the local value sorts lower sets the result. For example, local 1.2.3 against remote 1.2.4
     * gives true, while equal versions give false.
     */
    private fun compareVersion(resultCb: ResultCallback2, versionStr: String, value: Any) {
        val json: JSONObject = try {
            JSONObject((value as ByteArray).toString(Charsets.UTF_8))
        } catch (_: JSONException) {
            resultCb.onResult(false)
            return
        }
        val remoteVersion: String = json.getString(VERSION_KEY)

        if (remoteVersion.isBlank()) {
            resultCb.onResult(false)
            return
        }

        var result = false
        val split = versionStr.split(".")
        val versionSplit = remoteVersion.split(".")
        for (i in 0 until 3) {
            if (split[i] != versionSplit[i]) {
                if (split[i].compareTo(versionSplit[i]) < 0) {
                    result = true
                }
            }
        }
        resultCb.onResult(result)
    }

    /**
     * Creates the models folder one level deep, keeps only the last path segment
     * (/latest/detector/tflite/idloc.tflite becomes idloc.tflite) and replaces any existing file.
     */
    private fun saveModelFile(modelPath: String, bytes: ByteArray) {
        val modelsDirPath = "$filesDirPath/$MODELS_DIR_NAME"
        val dir = File(modelsDirPath)
        dir.mkdir()

        val targetFileName = modelPath.split("/").last()
        val targetFile = File(dir, targetFileName)

        if (targetFile.exists()) {
            targetFile.delete()
        }

        if (targetFile.createNewFile()) {
            BufferedOutputStream(FileOutputStream(targetFile)).apply {
                write(bytes)
                flush()
                close()
            }
        }
    }

    /**
     * Each call gets its own single-thread executor, so the two model downloads run in parallel.
     * Models come from apiUrl, whereas the parameters come from globalApiUrl.
     */
    private fun downloadModels(modelPath: String, doneCb: OperationStatus) {

        val endpoint = Au10xCore.sessionClaims.apiUrl
        Executors.newSingleThreadExecutor().execute {
            downloadFile(endpoint, modelPath, doneCb)
        }
    }

    private fun fetchRemoteParameters(resultCb: ResultCallback2) {
        val endpoint = Au10xCore.sessionClaims.globalApiUrl
        Executors.newSingleThreadExecutor().execute {
            fetchParametersJson(endpoint, resultCb)
        }
    }

    /**
     * Requests endpoint + /webmodels/sdc/v2 + modelPath with the session JWT as a bearer token. An
     * I/O failure, an empty body or a save failure is reported as false with an error; otherwise
     * the file is saved and true is reported.
     */
    private fun downloadFile(
        endpoint: String?,
        modelPath: String,
        status: OperationStatus?
    ) {
        val dataBytes: ByteArray

        val headers = HashMap<String, String>()
        headers["Authorization"] = "Bearer ${Au10xCore.jwt}"

        try {
            dataBytes = Networking.performRequest(
                "$endpoint$WEB_MODELS_PATH$modelPath",
                null,
                headers, null
            )
        } catch (ex: IOException) {
            ex.printStackTrace()
            val error = FeatureSessionError("Failed to download files")
            error.setFailureReason(ex.message)
            status?.completedSuccessfully(false, error)
            return
        }

        if (dataBytes.isNotEmpty()) {
            try {
                saveModelFile(modelPath, dataBytes)
                status?.completedSuccessfully(true, null)
            } catch (ex: IOException) {
                ex.printStackTrace()
                val error = FeatureSessionError("Failed to save files")
                error.setFailureReason(ex.message)
                status?.completedSuccessfully(false, error)
            }
        }
        else {
            status?.completedSuccessfully(false, FeatureSessionError("server returned empty result"))
        }
    }

    /**
     * Any exception, including a null response caught by the !! check, is logged, and empty bytes
     * are sent to the callback. Downstream code treats those empty bytes as a failure.
     */
    private fun fetchParametersJson(
        endpoint: String?,
        resultCb: ResultCallback2
    ) {
        val dataBytes: ByteArray

        val headers = HashMap<String, String>()
        headers["Authorization"] = "Bearer ${Au10xCore.jwt}"

        try {
            dataBytes = Networking.performRequest(
                "$endpoint$WEB_MODELS_PATH$PARAMETERS_PATH",
                null,
                headers,
                null
            )!!
            resultCb.onResult(dataBytes)
        } catch (t: Exception) {
            t.printStackTrace()
            ErrorLogger.log(
                "download error",
            )
            ErrorLogger.log(t)
            resultCb.onResult(ByteArray(0))
        }
    }

    /**
     * Returns only the Version string from ver.txt. A missing folder or file, or a read, parse or
     * key error, returns "{}" instead.
     */
    private fun readLocalVersion(): String {
        // check that version exists
        val modelsDirPath = "$filesDirPath/$MODELS_DIR_NAME"
        val dir = File(modelsDirPath)
        if (!dir.exists()) return "{}"

        val vfile = File(dir, VERSION_FILE_NAME)
        if (!vfile.exists()) return "{}"

        return try {
            val value = vfile.readBytes().toString(Charsets.UTF_8)
            val json = JSONObject(value)
            json.getString(VERSION_KEY)
        } catch (t: Exception) {
            ErrorLogger.log(t)
            "{}"
        }
    }
}
