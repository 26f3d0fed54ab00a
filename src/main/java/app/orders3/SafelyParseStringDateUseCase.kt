/*
 * Turns an optional date string into epoch millis. A null string gives 0. A string that throws
 * NumberFormatException also gives 0, after a Throwable naming the bad value is recorded with the
 * crash logger.
 */
package app.orders3

import javax.inject.Inject
import app.crashlog.CrashLogger
import app.datetime.parseMillisOrZero

class SafelyParseStringDateUseCase @Inject constructor(
    private val crashLogger: CrashLogger,
) {
    fun parseEpochMillis(date: String?): Long {
        return date?.let {
            try {
                date.parseMillisOrZero()
            } catch (exception: NumberFormatException) {
                crashLogger.recordException(
                    Throwable(
                        "This is not a number: $date",
                        exception,
                    ),
                )
                0L
            }
        } ?: 0
    }
}
