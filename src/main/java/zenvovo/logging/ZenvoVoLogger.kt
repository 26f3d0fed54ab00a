/*
 * Sends log entries for the ZenvoVo module to Kirk as LogAttributes maps holding the module,
 * message and log type. The second method also records whether a bearer header was present.
 */
package zenvovo.logging

import app.diagnostics.LogAttributes
import app.diagnostics.LogLevel2
import kirk.logging.Kirk

class ZenvoVoLogger(
    private val kirk: Kirk
) {

    fun log(message: String) {
        val logAttributes = LogAttributes()
        logAttributes.attributes["Module"] = "ZenvoVo"
        logAttributes.attributes["Message"] = message
        // Both methods tag entries as INFO under the ZenvoVo module.
        logAttributes.attributes["je_logtype"] = LogLevel2.INFO.logType
        kirk.log(logAttributes)
    }

    fun logWithBearerHeader(message: String, hasBearerHeader: Boolean) {
        val logAttributes = LogAttributes()
        logAttributes.attributes["Module"] = "ZenvoVo"
        logAttributes.attributes["Message"] = message
        logAttributes.attributes["je_logtype"] = LogLevel2.INFO.logType
        // Only the boolean presence is stored, never the header value.
        logAttributes.attributes["BearerToken"] = hasBearerHeader
        kirk.log(logAttributes)
    }
}
