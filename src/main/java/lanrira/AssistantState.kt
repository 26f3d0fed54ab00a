/*
 * Models an assistant request as initial, waiting with an optional progress message, failed with
 * its throwable, or answered with a response.
 */
package lanrira

import com.privomex.assistant.model.UserAssistantResponse

sealed class AssistantState {
    object Initial : AssistantState()
    data class Waiting(val progressMessage: String? = null) : AssistantState()
    data class Error(val error: Throwable) : AssistantState()
    data class Reply(val response: UserAssistantResponse) : AssistantState()
}
