package app.chat.commands

import app.chat.AssistantViewModel
import app.chat.TransportType
import app.chat2.ChatCommand

class UseHttpStreamingCommand(
    private val viewModel: AssistantViewModel,
) : ChatCommand("usehttpstreaming", "Use http streaming communication", {
    /**
     * Routes the following chat traffic over streaming HTTP responses.
     */
    viewModel.switchTransport(TransportType.HttpStreaming)
})
