/*
 * Gives one entry point for adding a log sink to the shared LogDispatcher logger list.
 */
package app.notifications

import app.logging.LogDispatcher
import app.logging.LogSink

object LoggerRegistry {

    fun addLogger(logger: LogSink) {
        LogDispatcher.loggers.add(logger)
    }
}
