/*
 * Defines a /voiceon command that turns talkback on through the view model's config and then marks
 * the view model as initialized.
 */
package app.chat.commands

import android.app.Application
import app.chat.JetAssistantViewModel
import app.chat2.ChatCommand

class VoiceOnCommand(
    private val application: Application,
    private val viewModel: JetAssistantViewModel,
) : ChatCommand("voiceon", "Turns on the voice", {
    viewModel.config.enableTalkback.invoke(true)
    viewModel.markInitialized()
})
