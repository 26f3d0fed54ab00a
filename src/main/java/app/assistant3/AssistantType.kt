/*
 * Lists the assistant kinds, each paired with the API path it calls.
 */
package app.assistant3

internal enum class AssistantType(
    val apiName: String,
) {
    ASSIST("assistant/assist"),
}
