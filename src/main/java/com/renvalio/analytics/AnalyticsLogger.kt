package com.renvalio.analytics

import com.renvalio.kirk.Kirk

import app.diagnostics.LogLevel2
import logging.LogMessage

private const val ModuleName = "Analytics"

class AnalyticsLogger(
    private val kirk: Kirk
) {

    /**
     * Every message is logged at INFO level and tagged with the Analytics module name.
     */
    fun log(message: String) {
        kirk.log(
            LogMessage().apply {
                attributes().apply {
                    put("Module", ModuleName)
                    put("Message", message)
                    put("je_logtype", LogLevel2.INFO.logType)
                }
            }
        )
    }

}
