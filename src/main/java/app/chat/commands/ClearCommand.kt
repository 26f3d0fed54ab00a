/*
 * Defines a /clear chat command that resets the view model's session when run.
 */
package app.chat.commands

import app.chat.JetAssistantViewModel
import app.chat2.ChatCommand

class ClearCommand(
    viewModel: JetAssistantViewModel,
) : ChatCommand("clear", "Clears the chat history", {
    viewModel.resetSession()
})
