package app.chat.commands

import app.chat.AssistantViewModel
import app.chat.TransportType
import app.chat2.ChatCommand

class UseWebSocketsCommand(
    private val viewModel: AssistantViewModel,
) : ChatCommand("usews", "Use websocket communication", {
    /**
     * Routes the following chat traffic over a websocket connection.
     */
    viewModel.switchTransport(TransportType.WebSockets)
})
