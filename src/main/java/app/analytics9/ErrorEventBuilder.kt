/*
 * Builds LogAttributes for an error event: it fixes the module name and an "Error" event type, and
 * stores the caller's action name, status code and message.
 */
package app.analytics9

import app.diagnostics.LogAttributes

object ErrorEventBuilder {

    /**
     * @param code - Error Code
     * @param reason - Error Message
     * */
    fun buildError(actionName: String, code: String, reason: String): LogAttributes {
        return LogAttributes().apply {
            attributes["Module"] = "VALNOREN"
            attributes["ActionName"] = actionName
            attributes["EventType"] = "Error"
            attributes["StatusCode"] = code
            attributes["Message"] = reason
        }
    }
}
