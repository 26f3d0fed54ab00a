/*
 * Sends a built form event to the analytics listener, then writes it to the debug log under TAG as
 * text produced by EventFormatter.
 */
package auth.tracking

import app.analytics2.AnalyticsListener
import app.crashlog.CrashLogger
import app.crashlog.DebugLogger

private val TAG = AuthEventLogger::class.java.simpleName

internal fun logForm(authForm: AuthFormBuilder, logger: AnalyticsListener, crashLogger: CrashLogger) {
    authForm.logFormInternal(logger, crashLogger)
}

private fun AuthFormBuilder.logFormInternal(logger: AnalyticsListener, crashLogger: CrashLogger) {
    // The event is built once, so the listener and the log both get this same object.
    val event = build()

    logger.onEvent(event)

    DebugLogger.logInfo(TAG, EventFormatter.formatEvent(event, crashLogger))
}
