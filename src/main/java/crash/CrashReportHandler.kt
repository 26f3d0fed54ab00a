package crash

import org.json.JSONArray
import org.json.JSONException
import reporting.CrashFiles
import reporting.CrashReporter
import reporting.ErrorLogger
import sdk.FeatureToggles
import sdk.MoreInfoBinder
import util.UriUtils

/**
 * Global handler for uncaught exceptions in the application.
 *
 * [install] replaces the default handler with this one and keeps the old one.
 * Exceptions accepted by `CrashFiles.isCrash()` are logged and reported, then the previously installed handler is called.
 *
 * If `FeatureToggles.isCrashUploadEnabled()` is `true`, stored crash reports are uploaded on [install].
 * A maximum of five reports are uploaded in a single request.
 */
class CrashReportHandler private constructor(private val previousHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
  /**
   * Non-crash exceptions skip logging and reporting but are still passed on to the previous
   * handler.
   */
  override fun uncaughtException(thread: Thread, exception: Throwable) {
    if (CrashFiles.isCrash(exception)) {
      ErrorLogger.log(exception)
      CrashReporter.Factory.create(exception, CrashReporter.ReportType.CrashReport).send()
    }
    // Chaining to the handler that was installed before keeps the platform's default crash
    // behaviour; with none, the exception stops here.
    previousHandler?.uncaughtException(thread, exception)
  }

  internal companion object {
    private val tag: String? = CrashReportHandler::class.java.canonicalName

    private var instance: CrashReportHandler? = null

    /**
     * Synchronized so concurrent calls cannot both see a null instance and install twice.
     */
    @Synchronized
    fun install() {
      // Uploading runs on every call, even when the handler is already installed.
      if (FeatureToggles.isCrashUploadEnabled()) {
        uploadReports()
      }
      // Only the first call replaces the default handler, so this handler never wraps itself.
      if (instance == null) {
        val previousHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
        instance = CrashReportHandler(previousHandler).apply {
          Thread.setDefaultUncaughtExceptionHandler(this)
        }
      }
    }

    private fun uploadReports() {
      // When offline nothing is uploaded and the stored files stay for a later install.
      if (UriUtils.isOffline()) return

      CrashFiles.reportFiles()
          .map { CrashReporter.Factory.fromFile(it) }
          .filter { it.isUploadable() }
          .sortedWith(Comparator(::compareReports))
          .let { sorted ->
            val data = JSONArray()
            // At most five reports go into one request; with eight files, reports 0 to 4 are sent.
            for (i in 0 until minOf(sorted.size, 5)) {
              data.put(sorted[i])
            }
            // The callback gets only the reports that were sent, so on success those are deleted
            // and any past the first five stay for a later install.
            CrashFiles.upload("crash_reports", data) { response -> onUploadResponse(sorted.take(5), response) }
          }
    }

    private fun compareReports(a: CrashReporter, b: CrashReporter): Int {
      return a.compareByDate(b)
    }

    private fun onUploadResponse(validReports: List<CrashReporter>, response: MoreInfoBinder) {
      try {
        // Files are deleted only when there is no error and the JSON says success is true; a
        // missing or non-boolean flag keeps them.
        if (response.error == null && response.json?.getBoolean("success") == true) {
          validReports.forEach(CrashReporter::delete)
        }
      } catch (e: JSONException) {
        // Doesn't matter, will try again next time as files were not deleted on failure
      }
    }
  }
}
