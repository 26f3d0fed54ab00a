/*
 * Sends informational messages through the Kirk logger, each wrapped in a new attribute set tagged
 * with the SmartLock module and the info log type.
 */
package di.generic

import app.diagnostics.LogAttributes
import app.diagnostics.LogLevel2
import kirk.logging.Kirk

class SmartLockLogger(private val kirk: Kirk) {

    fun logInfo(message: String) {
        kirk.log(
            LogAttributes().apply {
                attributes["Module"] = "SmartLock"
                attributes["Message"] = message
                attributes["je_logtype"] = LogLevel2.INFO.logType
            }
        )
    }
}
