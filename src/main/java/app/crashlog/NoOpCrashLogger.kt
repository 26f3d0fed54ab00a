/*
 * Implements CrashLogger with every method empty, so callers can hold a CrashLogger that records
 * and forwards nothing.
 */
package app.crashlog

object NoOpCrashLogger : CrashLogger {
    override fun setUserId(id: String) {}

    override fun setCountryCode(simpleCountryCode: String) {}

    override fun setCustomKey(key: CrashLogger.CrashKey, value: Any?) {}

    override fun logBreadcrumb(tag: String?, content: String?) {}

    override fun recordException(exception: Throwable) {}
}
