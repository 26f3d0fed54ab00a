/*
 * Provides a process-wide logging facade over tag and message pairs, callable from Java as static
 * methods; the formatted, state and exception variants do their work only while the debugEnabled
 * flag, set through setDebugEnabled, is true.
 */
package app.crashlog

import android.util.Log

object DebugLogger {
    private var debugEnabled = false

    @JvmStatic
    fun logPlain(message: String) {
    }

    @JvmStatic
    fun logInfo(tag: String?, message: String) {
    }

    @JvmStatic
    fun logDebugFormatted(tag: String?, format: String?, vararg objects: Any?) {
        // format!! throws NullPointerException for a null format, but only while debugging is
        // enabled.
        if (debugEnabled) {
            String.format(format!!, *objects)
        }

    }

    @JvmStatic
    fun logMessage(message: String) {
    }

    @JvmStatic
    fun logMessage(tag: String?, message: String) {
    }

    @JvmStatic
    fun logError(tag: String?, message: String) {
    }

    @JvmStatic
    fun logVerboseFormatted(tag: String?, format: String?, vararg objects: Any?) {
        if (debugEnabled) {
            String.format(format!!, *objects)
        }

    }

    @JvmStatic
    fun logExceptionWithTag(tag: String?, ex: Throwable?) {
        if (debugEnabled) {

            Log.getStackTraceString(ex)
        }

    }

    @JvmStatic
    fun logException(ex: Throwable?) {
        if (debugEnabled) {

            Log.getStackTraceString(ex)
        }

    }

    @JvmStatic
    fun setDebugEnabled(debug: Boolean) {
        debugEnabled = debug
    }

    @JvmStatic
    fun logDebug(tag: String?, message: String) {
    }

    @JvmStatic
    fun logDebug(tag: String?, message: String?, throwable: Throwable?) {
    }

    /**
     * Example: logState(tag, "READY", "ok") formats to "[READY] ok"; a null state renders as
     * "[null]".
     */
    @JvmStatic
    fun logState(tag: String?, state: String?, msg: String? = "") {
        if (debugEnabled) {
            logDebugFormatted(tag, "[%s] %s", state, msg)
        }

    }

    @JvmStatic
    fun logStateFormatted(tag: String?, state: String?, format: String?, vararg objects: Any?) {
        if (debugEnabled) {
            // The caller's format is applied first and then wrapped, e.g. "%d items" with 3 and
            // state "LOAD" gives "[LOAD] 3 items".
            val msg = String.format(format!!, *objects)
            String.format("[%s] %s", state, msg)
        }
    }

    @JvmStatic
    fun logWarn(tag: String?, message: String) {
    }

    @JvmStatic
    fun logWarning(message: String) {
    }

}
