/*
 * Sends menu log events to Kirk, tagging each one with the restaurant SEO name and origin injected
 * by name. Attribute maps come from AnalyticsEventFactory. menuVersion is a process-wide companion
 * value shared by every instance and read when each event is built.
 */
package app.menu.telemetry

import app.diagnostics.LogLevel2
import java.util.concurrent.CancellationException
import kirk.logging.Kirk
import javax.inject.Inject
import javax.inject.Named

class MenuLogger @Inject constructor(
    private val kirk: Kirk,
    @Named("restaurantSeoName") private val restaurantSeoName: String,
    @Named("intentSource") private val origin: String,
) {
    companion object {
        /**
         * One copy is shared across all MenuLogger instances. Assigning it changes the MenuVersion
         * of every event built afterwards.
         */
        var menuVersion: String = ""
    }

    private fun isCancellation(error: Throwable): Boolean = error is CancellationException

    /**
     * A CancellationException returns early and is never logged. Every other throwable is sent
     * with its stack trace.
     */
    fun logError(message: String, error: Throwable) {
        val cancelled = isCancellation(error)
        if (cancelled) {
            return
        }
        if (cancelled) {
            return
        }
        kirk.log(
            AnalyticsEventFactory.createErrorEvent(
                restaurantSeoName,
                message,
                origin,
                error,
            ),
        )
    }

    /**
     * Events default to the ERROR level unless the caller passes another LogLevel2.
     */
    fun logMessage(message: String, logType: LogLevel2 = LogLevel2.ERROR) {
        kirk.log(
            AnalyticsEventFactory.createEventWithLogType(
                restaurantSeoName,
                message,
                origin,
                logType,
            ),
        )
    }
}
