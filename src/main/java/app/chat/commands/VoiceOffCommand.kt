package app.chat.commands

import android.app.Application
import app.chat.AssistantViewModel
import app.chat2.ChatCommand

class VoiceOffCommand(
    private val application: Application,
    private val viewModel: AssistantViewModel,
) : ChatCommand("voiceoff", "Turns off the voice", {
    viewModel.config.onVoiceEnabledChange.invoke(false)
    /**
     * Marks the view model initialized only after the voice setting is applied.
     */
    viewModel.markInitialized()
})
