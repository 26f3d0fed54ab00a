/*
 * Holds a slash command's name, help text and the handler that receives its arguments.
 */
package app.chat2

open class ChatCommand(val name: String, val description: String, val command: (List<String>) -> Unit)
