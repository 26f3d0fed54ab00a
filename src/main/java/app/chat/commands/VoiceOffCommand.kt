/*
 * Defines a /voiceoff command that turns talkback off through the view model's config and then
 * marks the view model as initialized.
 */
package app.chat.commands

import android.app.Application
import app.chat.JetAssistantViewModel
import app.chat2.ChatCommand

class VoiceOffCommand(
    private val application: Application,
    private val viewModel: JetAssistantViewModel,
) : ChatCommand("voiceoff", "Turns off the voice", {
    viewModel.config.enableTalkback.invoke(false)
    viewModel.markInitialized()
})
