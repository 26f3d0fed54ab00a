/*
 * Times named operations and sends each duration through Kirk: start2 stores a start time per
 * name, and stop2 removes it, then builds LogAttributes with module, name, response time and
 * extras and logs them.
 */
package app.performance

import android.os.SystemClock
import app.crashlog.DebugLogger
import app.diagnostics.LogAttributes
import app.diagnostics.LogLevel2
import kirk.logging.Kirk

/**
 * Implementation of [TraceLogger] that logs to Kibana.
 */
class KibanaTraceLogger(
        private val kirk: Kirk
) : TraceLogger {

    private val startTimes = mutableMapOf<String, Long>()

    override fun start2(name: String) {
        DebugLogger.logInfo("KibanaPerformanceLogger", "start() $name")
        startTimes[name] = SystemClock.elapsedRealtime()
    }

    override fun stop2(name: String, extras: Map<String, String>?) {
        DebugLogger.logInfo("KibanaPerformanceLogger", "stop() $name")
        // A stop2 without a matching start2 writes only the debug line and sends nothing.
        startTimes.remove(name)?.let { startedAt ->
            val responseTime = SystemClock.elapsedRealtime() - startedAt

            val logAttributes = LogAttributes().apply {
                attributes["Module"] = "Performance"
                attributes["Message"] = name
                // Example: a start at 1000 ms and a stop at 1250 ms give ResponseTime 250.
                attributes["ResponseTime"] = responseTime
                attributes["je_logtype"] = LogLevel2.INFO.logType

                // Extras are written last, so an extra named Message or ResponseTime replaces the
                // standard value.
                extras?.forEach { (key, value) ->
                    attributes[key] = value
                }
            }

            // Send log to Kibana
            kirk.log(logAttributes)
            DebugLogger.logInfo("KibanaPerformanceLogger", "Logging TraceMetric - $name: ${responseTime}ms")
        }
    }
}
