/*
 * Defines a /help command that lists every command it was given, one per line as "/name -
 * description", and posts that list into the chat as a developer message.
 */
package app.chat.commands

import app.chat.JetAssistantViewModel
import app.chat2.ChatCommand
import com.privomex.assistant.sdk.model.DisplayMessage

class HelpCommand(
    private val commands: List<ChatCommand>,
    private val viewModel: JetAssistantViewModel,
) : ChatCommand("help", "Shows this help", {
    val text = commands.joinToString("\n") { "/" + it.name + " - " + it.description }
    viewModel.messages.add(DisplayMessage.Developer(message = text))
})
