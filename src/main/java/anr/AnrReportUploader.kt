/*
 * Runs ANR handling once per process. `start` uploads saved ANR reports when reporting is enabled,
 * then starts `AnrWatchdog`, which records new ones. `sendReports` loads the stored report files,
 * keeps the valid ones, sorts them with `compareWith` and uploads at most five. `handleResponse`
 * deletes exactly that uploaded batch, and only after a successful response. Each method returns
 * early once `FensaTix.isReported` is true for this class, and passes any thrown `Throwable` to
 * `FensaTix.handleThrowable` instead of letting it escape.
 */
package anr

import fensatix.FensaTix
import sdk.FeatureToggles
import sdk.UploadResponse
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONException
import utils.UriUtils
import reporting.AnrReportStore
import reporting.CrashReporter

object AnrReportUploader {

    /**
     * Set by the first `start` call and never cleared, so later calls skip both the upload and the
     * watchdog start.
     */
    private val started = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun start() {
        if (!FensaTix.isReported(AnrReportUploader::class.java)) {
            try {
                if (!started.getAndSet(true)) {
                    if (FeatureToggles.isReportingEnabled()) {
                        sendReports()
                    }

                    // Runs even when reporting is disabled; the toggle only gates the upload of
                    // saved reports.
                    AnrWatchdog.start()
                }
            } catch (e: Throwable) {
                FensaTix.handleThrowable(e, AnrReportUploader::class.java)
            }
        }
    }

    @JvmStatic
    fun sendReports() {
        if (!FensaTix.isReported(AnrReportUploader::class.java)) {
            try {
                // In a test environment no files are read and nothing is uploaded.
                if (!UriUtils.isTestEnvironment()) {
                    val files = AnrReportStore.reportFiles()
                    val validReports = files.map {
                        // Files whose report fails `isValid` are dropped from the list here but
                        // not deleted, so they stay in the store.
                        val report = CrashReporter.Reporter.fromFile(it)
                        if (report.isValid()) {
                            report
                        } else {
                            null
                        }
                    }.filterNotNull().sortedWith(Comparator { o1, o2 -> compareReports(o1, o2) })

                    val jUrls = JSONArray()
                    // Caps the batch at five. With 7 valid reports, indices 0 to 4 are uploaded
                    // and the other 2 stay on disk for a later `sendReports`.
                    val uploadAmount = min(validReports.size, 5)
                    for (i in 0 until uploadAmount) {
                        jUrls.put(validReports[i])
                    }

                    // The callback receives only the reports put in
                    // jUrls.
                    AnrReportStore.upload("anr_reports", jUrls) {
                        handleResponse(validReports.take(uploadAmount), it)
                    }
                }
            } catch (e: Throwable) {
                FensaTix.handleThrowable(e, AnrReportUploader::class.java)
            }
        }
    }

    private fun compareReports(o1: CrashReporter, o2: CrashReporter): Int {
        if (!FensaTix.isReported(AnrReportUploader::class.java)) {
            try {
                // A comparison that throws counts as equal, so sorting goes on instead of aborting
                // the whole upload.
                return o1.compareWith(o2)
            } catch (e: Throwable) {
                FensaTix.handleThrowable(e, AnrReportUploader::class.java)
                return 0
            }
        }
        return 0
    }

    private fun handleResponse(validReports: List<CrashReporter>, response: UploadResponse) {
        if (!FensaTix.isReported(AnrReportUploader::class.java)) {
            try {
                try {
                    // Deletion needs both no error and a JSON body whose "success" is true. A null
                    // body or "success" false leaves every report in place, and a missing key
                    // throws `JSONException`, caught below.
                    if (response.error() == null) {
                        if (response.json()?.getBoolean("success") == true) {
                            for (report in validReports) {
                                report.delete()
                            }
                        }
                    }
                } catch (handled: JSONException) {
                    // reports are kept for a later upload
                }
            } catch (e: Throwable) {
                FensaTix.handleThrowable(e, AnrReportUploader::class.java)
            }
        }
    }
}
