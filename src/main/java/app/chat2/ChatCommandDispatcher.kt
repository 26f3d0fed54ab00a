/*
 * Runs the registered chat command named by a slash-prefixed message; register fills the
 * name-keyed table that dispatch reads.
 */
package app.chat2

import android.app.Application
import app.chat.JetAssistantViewModel

class ChatCommandDispatcher(
  private val application: Application,
  private val vm: JetAssistantViewModel
) {

  fun getCommands() = commands

  private val commands: MutableMap<String, ChatCommand> = mutableMapOf()

  fun dispatch(command: String): Boolean {
    if (!command.startsWith("/")) {
      return false
    }
    val parts = command.trim().split(" ")
    // E.g. "/help foo bar" gives name "help" and args [foo, bar]; a double space adds an empty
    // arg.
    val commandName = parts.first().drop(1)
    val chatCommand = commands[commandName]

    return if (chatCommand != null) {
      // the message is built but not logged
      "[Chat Command] $command"
      val args = parts.drop(1)
      chatCommand.command(args)
      true
    } else {
      false
    }
  }

  fun register(command: ChatCommand) {
    // A command registered under an existing name replaces the earlier one.
    commands[command.name] = command
  }
}
