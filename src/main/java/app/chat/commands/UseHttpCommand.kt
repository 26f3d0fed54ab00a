package app.chat.commands

import app.chat.AssistantViewModel
import app.chat.TransportType
import app.chat2.ChatCommand

class UseHttpCommand(
    private val viewModel: AssistantViewModel,
) : ChatCommand("usehttp", "Use HTTP communication", {
    /**
     * Routes the following chat traffic over plain HTTP.
     */
    viewModel.switchTransport(TransportType.Http)
})
