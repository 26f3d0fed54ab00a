/*
 * Reports GTM tag triggers to the crash logger when they fire before the analytics bootstrap runs
 * or after it has run.
 */
package com.renvalio.analytics.gtm

import com.renvalio.analytics.AnalyticsTools
import app.crashlog.CrashLogger
import java.util.concurrent.atomic.AtomicBoolean

class BootstrapGtmSdk(
    private val analyticsTools: AnalyticsTools,
    private val crashLogger: CrashLogger
) {

    /**
     * Shared by every instance for the whole process, and the flag is never reset. Until invoke
     * runs, block does nothing, so trigger only sets the flag.
     */
    companion object {

        private var block: () -> Unit = {}
        private val flag: AtomicBoolean = AtomicBoolean(false)

        fun trigger() {
            flag.set(true)
            block.invoke()
        }
    }

    operator fun invoke() {
        // A trigger that arrived before bootstrap is recorded here.
        if (flag.get()) {
            crashLogger.recordException(IllegalStateException("GTM tag triggered " + "before the application was ready to process it"))
        }
        // Once bootstrapped, any further trigger means tags are fired unexpectedly.
        block = {
            crashLogger.recordException(Exception("GTM might be broken. Please check if analytics are being fired correctly."))
        }
        GtmCustomTagManager.getInstance(analyticsTools)
    }
}
