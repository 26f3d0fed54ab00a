/*
 * Builds assistant log entries as attribute maps: exceptions at warning level and unrecognised
 * message types at info level. The builders only fill in attributes. logEvent then adds Kirk's
 * default fields and sends the entry.
 */
package app.assistant3

import android.util.Log
import app.diagnostics.LogAttributes
import app.diagnostics.LogLevel2
import kirk.logging.Kirk

internal object AssistantLogger {

    fun buildExceptionLog(throwable: Throwable): LogAttributes {
        val errorLog = LogAttributes()
        errorLog.attributes["Module"] = "assistant"
        errorLog.attributes["EventType"] = "Exception"
        // A null exception message is stored as an empty string, so the Message key is always
        // present.
        errorLog.attributes["Message"] = throwable.message.orEmpty()
        errorLog.attributes["StackTrace"] = Log.getStackTraceString(throwable)
        errorLog.attributes["je_logtype"] = LogLevel2.WARNING.logType
        return errorLog
    }

    fun buildUnknownMessageLog(chatId: String, responseType: String): LogAttributes {
        val log = LogAttributes()
        log.attributes["Module"] = "assistant"
        log.attributes["EventType"] = "Unknown Message Type"
        log.attributes["Message"] = "[$responseType] Received: $chatId"
        log.attributes["je_logtype"] = LogLevel2.INFO.logType
        return log
    }

    fun logEvent(kirk: Kirk, log: LogAttributes) {
        // Defaults are merged before logging so that the sent entry carries them.
        kirk.applyDefaultFields(log.attributes)
        kirk.log(log)
    }
}
