/*
 * A chat event recording which url was clicked in the given chat.
 */
package app.assistant3

data class FaqLinkClicked(val chatId: String, val url: String) : ChatEvent
