/*
 * Builds a flat attribute set from a verification parameter and hands it to the injected logger in
 * one call: module name, the result's message, a fixed SDK version string and the log level, which
 * defaults to INFO.
 */
package app.ageverification

import app.diagnostics.LogAttributes
import app.diagnostics.LogLevel2
import kirk.logging.Kirk

class AgeVerificationAnalytics(private val kirk: Kirk) {

    private val sdkVersion: String
        get() = "3.8.1"

    fun log(
        parameter: VerificationParameter,
        logType: LogLevel2 = LogLevel2.INFO
    ) {
        kirk.log(buildEventParams(logType, parameter))
    }

    companion object {
        private const val moduleName = "AgeVerification"
    }

    private fun buildEventParams(
        logType: LogLevel2,
        parameter: VerificationParameter
    ): LogAttributes = LogAttributes().apply {
        append("Module", moduleName)

        // Only the message is kept; for an Error result it is the key produced by toKey.
        val verificationResult = parameter.verificationResult

        append("Message", verificationResult.message)
        append("SdkVersion", sdkVersion)
        append("je_logtype", logType)
    }
}
