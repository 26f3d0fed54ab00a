package serp.analytics2

import app.crashlog.CrashLogger
import app.listing2.ErrorHandler

/**
 * Implementation for custom ErrorHandler
 * @param crashLogger records the exception
 * @param searchKibanaLogger logs the error with its stack trace
 */
class SearchErrorReporter(
    private val crashLogger: CrashLogger,
    private val searchKibanaLogger: SerpKirkLogger
) : ErrorHandler {

    /**
     * The error goes to both the crash logger and the SERP log, in that order.
     */
    override fun onError(throwable: Throwable) {
        crashLogger.recordException(throwable)
        searchKibanaLogger.logError(throwable)
    }
}
