/*
 * Defines the one suspending operation every assistant strategy provides: send a message with
 * consent and arguments, and report each response through a callback.
 */
package app.assistant.streaming

import com.privomex.assistant.model.AssistantArgs
import com.privomex.assistant.model.UserAssistantResponse

sealed class AssistantStrategy {
    abstract suspend fun assist(
        message: String,
        hasUserConsent: Boolean,
        data: AssistantArgs,
        onResponse: (UserAssistantResponse) -> Unit
    )
}
