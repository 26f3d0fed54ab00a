/*
 * Defines a /usews command that switches the view model's transport to WebSockets.
 */
package app.chat.commands

import app.chat.JetAssistantViewModel
import app.chat.TransportType
import app.chat2.ChatCommand

class UseWebSocketsCommand(
    private val viewModel: JetAssistantViewModel,
) : ChatCommand("usews", "Use websocket communication", {
    viewModel.setOperatingMode(TransportType.WebSockets)
})
