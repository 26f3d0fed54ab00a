/*
 * Defines a /usehttp command that switches the view model's transport to plain HTTP.
 */
package app.chat.commands

import app.chat.JetAssistantViewModel
import app.chat.TransportType
import app.chat2.ChatCommand

class UseHttpCommand(
    private val viewModel: JetAssistantViewModel,
) : ChatCommand("usehttp", "Use HTTP communication", {
    viewModel.setOperatingMode(TransportType.Http)
})
