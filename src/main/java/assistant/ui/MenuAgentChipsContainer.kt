/*
 * Shows quick-reply chips for the suggested actions only when visible is true, forwarding each
 * click to onSuggestionClicked. When hidden, nothing is composed.
 */
package assistant.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.privomex.assistant.model.SuggestedAction

@Composable
fun MenuAgentChipsContainer(
    visible: Boolean,
    suggestedActions: List<SuggestedAction>,
    onSuggestionClicked: (SuggestedAction) -> Unit,
    jumpToBottom: MutableState<Long>,
){
    if (visible) {
        QuickReplyChips(
            suggestedActions = suggestedActions,
            onSuggestedActionClicked = { onSuggestionClicked(it) },
            jumpToBottom = jumpToBottom
        )
    }
}
