/*
 * A chat event with tracking category, action and label, like HelpSelfServiceActionEvent but
 * without a value.
 */
package app.assistant3

data class HelpTrackingEvent(
    val chatId: String,
    val category: String,
    val action: String,
    val label: String,
) : ChatEvent
