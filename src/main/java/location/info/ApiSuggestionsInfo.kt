package location.info

import app.diagnostics.LogLevel

/**
 * Payload for logApiSuggestions, carrying only how many suggestions came back.
 */
data class ApiSuggestionsInfo(
    val endpoint: String,
    val parameters: String,
    val provider: String,
    val suggestionsCount: Int,
    val logType: LogLevel = LogLevel.INFO,
)
