/*
 * Turns a tracking event into multi-line text for debug logs: a blank line, a type line, then one
 * "key: value" line per data entry.
 */
package auth.tracking

import app.crashlog.CrashLogger
import app.tracking.TrackingEvent

object EventFormatter {
    fun formatEvent(
        event: TrackingEvent,
        crashLogger: CrashLogger,
    ): String {
        val sb = StringBuilder()
            .appendLine()
            .appendLine("type: ${event.eventType}").apply {
                event.data.forEach { (key, value) ->
                    try {
                        // If building an entry's line throws ClassCastException, only its key is
                        // sent to the crash logger and that entry is skipped.
                        appendLine("$key: $value")
                    } catch (ex: ClassCastException) {
                        crashLogger.recordException(Exception("ClassCastException when converting the value of ${key} key"))
                    }
                }
            }
        return sb.toString()
    }
}
