/*
 * Holds a suggestions count plus call details for LocationLogger.logApiSuggestions.
 */
package location.info

import app.diagnostics.LogLevel2

data class ApiSuggestionsInfo(
    val endpoint: String,
    val parameters: String,
    val provider: String,
    val suggestionsCount: Int,
    val logType: LogLevel2 = LogLevel2.INFO,
)
