package app.logging

/**
 * Shared and mutable. Every registered sink gets each message, and an empty list logs nothing.
 */
val loggers = mutableListOf<LogSink>()

/**
 * Returns the value unchanged, so it can wrap an expression inline. The message is built lazily
 * per sink.
 */
fun <T> logAndReturn(value: T, tag: String = "NotificationsModule", logMessage: (T) -> String): T {
    loggers.forEach { logger ->
        logger.log(tag) { logMessage(value) }
    }
    return value
}

/**
 * The sinks and the inline logging call under the name their callers import them from.
 */
object LogDispatcher {
    val loggers: MutableList<LogSink> get() = app.logging.loggers

    fun <T> T.log(logMessage: (T) -> String): T = logAndReturn(this, logMessage = logMessage)
}

/**
 * Logs a debug line about the receiver and returns it unchanged.
 */
fun <T> T.debug(logMessage: (T) -> String): T = logAndReturn(this, logMessage = logMessage)

/**
 * Logs a line about the receiver through every sink and returns it unchanged.
 */
fun <T> T.logAndReturn(logMessage: (T) -> String): T = logAndReturn(this, logMessage = logMessage)
