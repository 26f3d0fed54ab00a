package location.info

import app.diagnostics.LogLevel

/**
 * Payload for logApiError; logType defaults to ERROR, unlike the other payloads.
 */
data class ApiErrorInfo(
    val provider: String,
    val endpoint: String,
    val parameters: String,
    val error: Throwable,
    val logType: LogLevel = LogLevel.ERROR,
)
