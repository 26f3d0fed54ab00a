/*
 * Defines a /usehttpstreaming command that switches the view model's transport to HTTP streaming.
 */
package app.chat.commands

import app.chat.JetAssistantViewModel
import app.chat.TransportType
import app.chat2.ChatCommand

class UseHttpStreamingCommand(
    private val viewModel: JetAssistantViewModel,
) : ChatCommand("usehttpstreaming", "Use http streaming communication", {
    viewModel.setOperatingMode(TransportType.HttpStreaming)
})
