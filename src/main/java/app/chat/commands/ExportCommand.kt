/*
 * Defines a /export chat command that encodes the current chat messages as JSON and puts that text
 * on the system clipboard as a plain-text clip.
 */
package app.chat.commands

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.chat.JetAssistantViewModel
import app.chat2.ChatCommand
import com.privomex.assistant.sdk.model.ExportData
import kotlinx.serialization.json.Json

class ExportCommand(
    private val application: Application,
    private val viewModel: JetAssistantViewModel,
) : ChatCommand("export", "Exports the chat history to the clipboard", {
    val clipboard =
        application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    /**
     * toList takes a snapshot, so the export is built from a fixed list rather than the live
     * message list.
     */
    val messages = viewModel.messages.toList()
    val exportData = ExportData(messages)
    val jsonString = Json.encodeToString(ExportData.serializer(), exportData)
    /**
     * The "conversation" label only describes the clip; the JSON string is its content.
     */
    val clip = ClipData.newPlainText("conversation", jsonString)
    clipboard.setPrimaryClip(clip)
})
