/*
 * Reports throwables to crash reporting once enabled and records each object passed to report. The
 * set holds those objects weakly, so recording them does not keep them alive. rethrowOnMainThread
 * posts a task that rethrows and reports its own failure, but posts nothing unless
 * isReportingEnabled returns true.
 */
package fensatix

import android.os.Handler
import android.os.Looper
import config.FeatureToggles
import reporting.CrashReporter
import reporting.ErrorLogger
import java.util.Collections
import java.util.WeakHashMap

internal object FensaTix {

    /**
     * Membership follows the objects' equals and hashCode; isReported can answer true only while
     * the object is still reachable.
     */
    private val reportedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    private var enabled = false

    @JvmStatic
    fun enable() {
        enabled = true
    }

    @JvmStatic
    fun report(e: Throwable?, o: Any) {
        // Before enable is called, nothing is recorded, logged or sent.
        if (!enabled) return
        // Recorded even when the crash-reporting toggle is off, so isReported still sees the
        // object.
        reportedObjects.add(o)
        // The toggle gates only logging and sending; rethrowOnMainThread is called either way.
        if (FeatureToggles.isCrashReportingEnabled()) {
            ErrorLogger.log(e)
            CrashReporter.Reporter.report(e, CrashReporter.Category.FensaTix).send()
        }
        rethrowOnMainThread(e)

    }

    @JvmStatic
    fun isReportingEnabled(): Boolean {
        return false
    }

    @JvmStatic
    fun isReported(o: Any): Boolean {
        return reportedObjects.contains(o)
    }

    @JvmStatic
    fun rethrowOnMainThread(throwable: Throwable?) {
        if (!isReportingEnabled()) return

        // The handler uses the main looper, so the task runs on the main thread whichever thread
        // called.
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                // The posted task is itself shielded: a failure is reported, not thrown
                if (isReported(this)) return
                try {
                    throw RuntimeException(throwable)
                } catch (e: Throwable) {
                    report(e, this)
                }
            }
        })
    }
}
