/*
 * `triggerGtmTag` records an exception if the app was already marked ready. It then stores an
 * action that reports possible breakage and initializes `GtmCustomTagManager`. `markAppReady` sets
 * a flag and runs the stored action. Both live in the companion object and are shared by every
 * instance.
 */
package com.renvalio.analytics.gtm

import app.analytics2.AnalyticsProviderRegistry
import app.crashlog.CrashLogger
import java.util.concurrent.atomic.AtomicBoolean

class GtmSdk(
    private val analyticsTools: AnalyticsProviderRegistry,
    private val crashLogger: CrashLogger
) {
    fun triggerGtmTag() {
        if (appReady.get()) {
            crashLogger.recordException(IllegalStateException("GTM tag triggered before the application was ready to process it"))
        }
        // This action runs on the next `markAppReady` call, and each trigger replaces it.
        readyAction = {
            crashLogger.recordException(
                Exception("GTM might be broken. Please check if analytics are being fired correctly.")
            )
        }
        GtmCustomTagManager.initialize(analyticsTools)
    }

    companion object {
        private val appReady: AtomicBoolean = AtomicBoolean(false)
        private var readyAction: () -> Unit = {}

        fun markAppReady() {
            appReady.set(true)
            readyAction.invoke()
        }
    }
}
