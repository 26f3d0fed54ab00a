package app.chat.commands

import app.chat.AssistantViewModel
import app.chat2.ChatCommand

class ClearCommand(
    viewModel: AssistantViewModel,
) : ChatCommand("clear", "Clears the chat history", {
    /**
     * Resets the whole session rather than just clearing displayed messages.
     */
    viewModel.resetSession()
})
