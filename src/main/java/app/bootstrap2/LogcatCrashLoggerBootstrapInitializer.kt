/*
 * Bootstrap step that adds a log sink to the global logger registry. The sink's log does nothing
 * and never invokes the message lambda.
 */
package app.bootstrap2

import javax.inject.Inject
import app.bootstrap.BootstrapStep
import app.crashlog.CrashLogger
import app.logging.LogSink
import app.notifications.LoggerRegistry

class LogcatCrashLoggerBootstrapInitializer @Inject constructor(
    private val crashLogger: CrashLogger
) : BootstrapStep {
    override fun execute() {
        LoggerRegistry.addLogger(object : LogSink {
            // Log output is intentionally discarded.
            override fun log(tag: String, logMessage: () -> String) {}
        })
    }
}
