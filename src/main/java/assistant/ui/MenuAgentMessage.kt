/*
 * Shows a menu agent reply with suggestion chips beneath it. The text goes through
 * AnimatedAssistantContentMessage, with loading shown only before the first completed animation,
 * and the chips container is composed only while visible is true.
 */
package assistant.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.privomex.assistant.model.SuggestedAction
import com.privomex.assistant.model.UserAssistantResponse
import com.privomex.assistant.sdk.model.DisplayMessage

/**
 * Two flags gate the chips: visible decides whether the container is composed at all, and
 * showSuggestions is passed as the container's own visible, so visible false hides the chips
 * whatever showSuggestions is.
 */
@Composable
fun MenuAgentMessage(
    visible: Boolean,
    assistantMessage: DisplayMessage.Assistant,
    assistantResponse: UserAssistantResponse.MenuAgentResponse,
    showSuggestions: Boolean,
    onSuggestionClicked: (SuggestedAction) -> Unit,
    jumpToBottom: MutableState<Long>,
) {
    Row(
        modifier = Modifier.padding(8.dp),
    ) {
        // onComplete writes didAnimate onto the message object itself, so once it is set,
        // showLoading stays false for this message on later compositions.
        AnimatedAssistantContentMessage(
            visible = assistantMessage.didAnimate,
            showLoading = !assistantMessage.didAnimate && visible,
            messageText = assistantMessage.assistantResponse.message,
            onComplete = {
                assistantMessage.didAnimate = true
            },
            jumpToBottom = jumpToBottom,
            footer = {
                if (visible) {
                    // Show the suggestion chips if applicable
                    MenuAgentChipsContainer(
                        visible = showSuggestions,
                        suggestedActions = assistantResponse.actions,
                        onSuggestionClicked = onSuggestionClicked,
                        jumpToBottom = jumpToBottom,
                    )
                }
            },
        )
    }
}
