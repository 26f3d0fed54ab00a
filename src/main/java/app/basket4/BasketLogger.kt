/*
 * Fills a supplied LogAttributes with the basket module tag, a combined message, the error
 * classification, location, origin and stack trace. It then returns that same instance, so callers
 * can pass it straight on to the logger.
 */
package app.basket4

import android.util.Log
import app.diagnostics.LogAttributes
import basket.logging.BasketErrorLog

internal object BasketLogger {

    internal fun addLogDetails(
        captainsLog: LogAttributes,
        basketLoggerInfo: BasketErrorLog,
        error: Throwable
    ): LogAttributes {
        captainsLog.attributes.put("Module", "BasketApi")
        // A null error message is rendered as the text null after the space, for example "Add
        // failed null".
        captainsLog.attributes.put("Message", basketLoggerInfo.message + " " + error.message)
        captainsLog.attributes.put("ErrorType", basketLoggerInfo.errorType)
        captainsLog.attributes.put("ErrorTypeInner", basketLoggerInfo.errorTypeInner)
        captainsLog.attributes.put("Location", basketLoggerInfo.location.toString())
        captainsLog.attributes.put("Origin", basketLoggerInfo.origin.toString())
        captainsLog.attributes.put("StackTrace", Log.getStackTraceString(error))
        return captainsLog
    }
}
