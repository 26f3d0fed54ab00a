package app.chat.commands

import android.app.Application
import app.chat.AssistantViewModel
import app.chat2.ChatCommand

class VoiceOnCommand(
    private val application: Application,
    private val viewModel: AssistantViewModel,
) : ChatCommand("voiceon", "Turns on the voice", {
    viewModel.config.onVoiceEnabledChange.invoke(true)
    /**
     * Marks the view model initialized only after the voice setting is applied.
     */
    viewModel.markInitialized()
})
