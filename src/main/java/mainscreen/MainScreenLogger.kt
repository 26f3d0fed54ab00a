/*
 * Sends main-screen messages to the Kirk logger as INFO entries tagged with the module name
 * "MainScreen".
 */
package mainscreen

import app.diagnostics.LogAttributes
import app.diagnostics.LogLevel2
import kirk.logging.Kirk

class MainScreenLogger(
    private val kirk: Kirk
) {

    fun logMessage(message: String) {
        kirk.log(
            LogAttributes().also {
                it.attributes["Module"] = "MainScreen"
                it.attributes["Message"] = message
                it.attributes["je_logtype"] = LogLevel2.INFO.logType
            }
        )
    }
}
