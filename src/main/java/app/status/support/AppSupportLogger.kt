/*
 * Builds structured log records for the AppSupport module and sends each one to Kirk. Each method
 * creates a fresh LogAttributes containing the module name, the given message and the INFO log
 * type. Every method except logInfo also adds an EventType naming the event, such as
 * RecommendUpdate, ForceUpdate, Offline or AndroidVersionNotSupported.
 */
package app.status.support

import app.diagnostics.LogAttributes
import app.diagnostics.LogLevel2
import javax.inject.Inject
import kirk.logging.Kirk

class AppSupportLogger @Inject constructor(private val kirk: Kirk) {

    fun logInfo(message: String) {
        val attributes = LogAttributes().apply {
            append("Module", "AppSupport")
            append("Message", message)
            // Every record uses the INFO log type, whatever its event type.
            append("je_logtype", LogLevel2.INFO.logType)
        }
        // One Kirk call per message; the attributes are not reused between calls.
        kirk.log(attributes)
    }

    fun logRecommendUpdate(message: String) {
        val attributes = LogAttributes().apply {
            append("Module", "AppSupport")
            append("Message", message)
            append("EventType", "RecommendUpdate")
            append("je_logtype", LogLevel2.INFO.logType)
        }
        kirk.log(attributes)
    }

    fun logForceUpdate(message: String) {
        val attributes = LogAttributes().apply {
            append("Module", "AppSupport")
            append("Message", message)
            append("EventType", "ForceUpdate")
            append("je_logtype", LogLevel2.INFO.logType)
        }
        kirk.log(attributes)
    }

    fun logOffline(message: String) {
        val attributes = LogAttributes().apply {
            append("Module", "AppSupport")
            append("Message", message)
            append("EventType", "Offline")
            append("je_logtype", LogLevel2.INFO.logType)
        }
        kirk.log(attributes)
    }

    fun logAndroidVersionNotSupported(message: String) {
        val attributes = LogAttributes().apply {
            append("Module", "AppSupport")
            append("Message", message)
            append("EventType", "AndroidVersionNotSupported")
            append("je_logtype", LogLevel2.INFO.logType)
        }
        kirk.log(attributes)
    }
}
