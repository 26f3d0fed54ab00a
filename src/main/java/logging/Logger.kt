package logging

import app.crashlog.DebugLogger

/**
 * Tagged debug output, written only while enabled; log takes a format and its arguments.
 */
object Logger {
    @JvmStatic
    fun setEnabled(enabled: Boolean) = DebugLogger.setDebugEnabled(enabled)

    @JvmStatic
    fun log(tag: String?, message: String?, vararg args: Any?) {
        if (args.isEmpty()) DebugLogger.logDebug(tag, message.orEmpty())
        else DebugLogger.logDebugFormatted(tag, message, *args)
    }

    @JvmStatic
    fun debug(tag: String?, message: String) = DebugLogger.logDebug(tag, message)
}
