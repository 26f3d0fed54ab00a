package app.assistant3

/** A help FAQ article was shown in the chat with the given id. */
data class HelpFaqEvent(val chatId: String) : ChatEvent
