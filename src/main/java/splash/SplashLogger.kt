/*
 * Builds a fresh attribute map per message, tags it with the Splash module and the INFO log type,
 * and hands it to Kirk.
 */
package splash

import app.diagnostics.LogAttributes
import app.diagnostics.LogLevel2
import kirk.logging.Kirk

class SplashLogger(private val kirk: Kirk) {
    fun log(message: String) {
        val attributes = LogAttributes()
        attributes.attributes["Module"] = "Splash"
        attributes.attributes["Message"] = message
        attributes.attributes["je_logtype"] = LogLevel2.INFO.logType
        kirk.log(attributes)
    }
}
