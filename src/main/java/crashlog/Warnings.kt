package crashlog

import app.crashlog.DebugLogger

/** Logs [message] as a warning, untagged. */
fun logWarning(message: String) = DebugLogger.logWarn(null, message)
