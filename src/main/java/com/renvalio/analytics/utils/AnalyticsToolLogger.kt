/*
 * Logger that sends debug and error text to DebugLogger under the tag "AnalyticsModule " followed
 * by the given name; the console helpers only forward to logD and logE.
 */
package com.renvalio.analytics.utils

import android.os.Bundle
import app.crashlog.DebugLogger

public class AnalyticsToolLogger(private val name: String) : Logger {
    override fun logD(debugString: String) {
        DebugLogger.logDebug("AnalyticsModule $name", debugString)
    }

    override fun logE(errorString: String) {
        DebugLogger.logError("AnalyticsModule $name", errorString)
    }

    public fun logToConsole(toLog: String) {
        logD(toLog)
    }

    public fun logEToConsole(toLog: String) {
        logE(toLog)
    }

    /**
     * The name parameter shadows the property: it labels the event inside the message, while the
     * tag still uses the logger's own name.
     */
    public fun logToConsole(
        name: String,
        bundle: Bundle,
    ) {
        logD("Event from Function Callback: $name")
        val msg = buildString {
            append("Data from $name\n")
            for (key in bundle.keySet()) {
                append("key: $key | value: ${bundle[key]}\n")
            }
        }
        logD(msg)
    }
}
