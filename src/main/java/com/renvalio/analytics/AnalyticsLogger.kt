/*
 * Sends a message to Kirk as an info-level entry tagged with the Analytics module name.
 */
package com.renvalio.analytics

import kirk.logging.Kirk

import app.diagnostics.LogAttributes as LogMessage
import app.diagnostics.LogLevel2 as LogLevel

private const val ModuleName = "Analytics"

class AnalyticsLogger(
    private val kirk: Kirk
) {

    fun log(message: String) {
        kirk.log(
            LogMessage().apply {
                attributes.apply {
                    put("Module", ModuleName)
                    put("Message", message)
                    // The log type comes from the INFO level's logType value rather than a level
                    // name.
                    put("je_logtype", LogLevel.INFO.logType)
                }
            }
        )
    }

}
