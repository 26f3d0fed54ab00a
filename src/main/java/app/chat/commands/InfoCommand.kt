/*
 * Defines an /info command that posts the current value of the view model's session id into the
 * chat as a developer message.
 */
package app.chat.commands

import app.chat.JetAssistantViewModel
import app.chat2.ChatCommand
import com.privomex.assistant.sdk.model.DisplayMessage

class InfoCommand(
    viewModel: JetAssistantViewModel,
) : ChatCommand("info", "Prints developer info such as chatId", {
    val info = viewModel.sessionId.value
    viewModel.messages.add(DisplayMessage.Developer(message = info))
})
