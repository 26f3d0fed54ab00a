/*
 * Polls every 500 ms on one background thread for processes the system lists as not responding.
 * When such an entry has this app's uid, it captures the main thread's stack. If that stack
 * differs from the last one sent and `AnrReportStore` reports the main thread as blocked, it
 * builds and sends a report. `lastReportedMessage` is the only mutable state and keeps the same
 * stack from being reported twice in a row.
 */
package anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import fensatix.FensaTix
import sdk.FeatureToggles
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import reporting.AnrReportStore
import reporting.CrashReporter

object AnrWatchdog {

    /**
     * Read once; only error-state entries carrying this uid are reported.
     */
    private val uid = android.os.Process.myUid()
    /**
     * A single thread runs the scheduled checks one after another, so two scheduled checks never
     * overlap.
     */
    private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    private var lastReportedMessage = ""

    private val checkRunnable: Runnable = Runnable { checkAnrs() }

    private fun checkAnrs() {
        if (!FensaTix.isReported(AnrWatchdog::class.java)) {
            try {
                val am = FeatureToggles.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                reportAnrs(am)
            } catch (e: Exception) {
                // skipped until the next scheduled check
            } catch (e: Throwable) {
                FensaTix.handleThrowable(e, AnrWatchdog::class.java)
            }
        }
    }

    @JvmStatic
    fun reportAnrs(am: ActivityManager?) {
        if (!FensaTix.isReported(AnrWatchdog::class.java)) {
            if (am != null) {
                try {
                    val appProcessInfoList = am.processesInErrorState
                    if (appProcessInfoList != null) {
                        for (process in appProcessInfoList) {
                            if (process.condition != ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) continue
                            if (process.uid != uid) continue

                            val main = Looper.getMainLooper().thread
                            val stackTrace = AnrReportStore.threadStackTrace(main)
                            // The stack is stored only when a report is actually sent. If the main
                            // thread is not blocked, a later check can still report this same
                            // stack.
                            if (stackTrace != lastReportedMessage) {
                                if (AnrReportStore.isMainThreadBlocked(main)) {
                                    lastReportedMessage = stackTrace
                                    CrashReporter.Reporter.buildReport(process.shortMsg, stackTrace).send()
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                    FensaTix.handleThrowable(e, AnrWatchdog::class.java)
                }
            }
        }
    }

    @JvmStatic
    fun start() {
        if (!FensaTix.isReported(AnrWatchdog::class.java)) {
            try {
                // The first check runs immediately, then every 500 ms. Each call schedules another
                // periodic task on the same executor.
                executor.scheduleAtFixedRate(checkRunnable, 0, 500, TimeUnit.MILLISECONDS)
            } catch (e: Throwable) {
                FensaTix.handleThrowable(e, AnrWatchdog::class.java)
            }
        }
    }
}
