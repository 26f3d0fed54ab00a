/*
 * Closed set of crash-log events: an empty marker, a handled exception, a breadcrumb message, or a
 * keyed custom value.
 */
package processdeath

import app.crashlog.CrashLogger

internal sealed class ProcessDeathEvent {
    object EmptyEvent : ProcessDeathEvent()
    data class HandledException(val exception: Exception) : ProcessDeathEvent()
    data class Breadcrumb(val message: String) : ProcessDeathEvent()
    data class CustomKey(val key: CrashLogger.CrashKey, val message: String) : ProcessDeathEvent()
}
