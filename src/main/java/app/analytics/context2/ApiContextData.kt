/*
 * Holds an optional conversation identifier; it may be null.
 */
package app.analytics.context2

data class ApiContextData(
    val conversationId: String?,
)
