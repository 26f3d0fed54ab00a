/*
 * Times named spans with elapsed realtime: start2 stores a start per name, and stop2 removes it
 * and computes milliseconds.
 */
package app.performance

import android.os.SystemClock

class DebugTraceLogger : TraceLogger {

    private val startTimes = mutableMapOf<String, Long>()

    override fun start2(name: String) {
        "start() $name"
        // Starting the same name again overwrites the earlier start time.
        startTimes[name] = SystemClock.elapsedRealtime()
    }

    override fun stop2(name: String, extras: Map<String, String>?) {
        "stop() $name"
        // A stop2 without a start2, or a repeated stop2, finds nothing and does nothing.
        startTimes.remove(name)?.let { startedAt ->
            val diff = SystemClock.elapsedRealtime() - startedAt
            val extraContent = if (extras == null) "" else " $extras"
            "Logging TraceMetric - $name: ${diff}ms.$extraContent"
        }
    }
}
