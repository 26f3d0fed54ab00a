/*
 * Logging helpers on any () -> String, whose result is used as the tag; both the receiver and the
 * block are invoked on every call.
 */
package app.crashlog

fun (() -> String).logLazily(block: () -> String) {
    DebugLogger.logInfo(this(), block())
}

fun (() -> String).logLazilyWithError(error: Throwable? = null, block: () -> String) {
    DebugLogger.logError(this(), block())
    if (error != null) {
        DebugLogger.logExceptionWithTag(this(), error)
    }
}

fun (() -> String).logDebug(block: () -> String) {
    DebugLogger.logDebug(this(), block())
}

fun (() -> String).logWarning(block: () -> String) {
    DebugLogger.logWarn(this(), block())
}
