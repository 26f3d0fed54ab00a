/*
 * Registers one listener with the static LogManager that forwards only wtf-level events to the
 * crash logger. Error and debug events are accepted and dropped.
 */
package com.renvalio.di.bootstrapping.initializers

import com.renvalio.di.bootstrapping.Initializer
import app.crashlog.CrashLogger
import notificationslistener.LogListener
import notificationslogger.LogManager

class NotificationsLoggerInitializer(
    private val crashLogger: CrashLogger
) : Initializer {

    override val name: String = "NotificationsLoggerInitializer"

    override fun initialize() {
        LogManager.addListener(object : LogListener {

            override fun sendWtf(
                tag: String,
                logMessage: () -> String,
                error: Throwable?
            ) {
                // The message lambda is only evaluated here, so ignored levels never build their
                // text.
                crashLogger.log(tag, logMessage())
                // A null error still records the message. A Throwable, when present, is also
                // logged as an error.
                if (error != null) {
                    crashLogger.logError(error)
                }
            }

            override fun sendError(
                tag: String,
                logMessage: () -> String,
                error: Throwable?
            ) {
            }

            override fun sendDebug(
                tag: String,
                logMessage: () -> String
            ) {
            }
        })
    }
}
