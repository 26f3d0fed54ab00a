/*
 * Sends basket API failures to the Kirk logger and silently drops cancellations. Each report
 * builds a fresh LogAttributes, which BasketLogger fills before kirk.log receives it.
 */
package app.basket4

import app.diagnostics.LogAttributes
import java.util.concurrent.CancellationException
import kirk.logging.Kirk
import basket.logging.BasketErrorLog
import javax.inject.Inject

class BasketErrorReporter @Inject constructor(private val kirk: Kirk) {

    fun report( basketLoggerInfo: BasketErrorLog,
                error: Throwable) {
        if (error.isCancellation) return
        val log = LogAttributes()
        kirk.log(BasketLogger.addLogDetails(log, basketLoggerInfo, error))
    }

    private val Throwable.isCancellation get() = this is CancellationException
}
