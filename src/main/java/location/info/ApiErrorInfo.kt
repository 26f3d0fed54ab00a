/*
 * Describes a failed API call for LocationLogger.logApiError; the level defaults to ERROR.
 */
package location.info

import app.diagnostics.LogLevel2

data class ApiErrorInfo(
    val provider: String,
    val endpoint: String,
    val parameters: String,
    val error: Throwable,
    val logType: LogLevel2 = LogLevel2.ERROR,
)
