/*
 * Shows one assistant reply as a padded, left-aligned row, with quick-reply chips as an optional
 * footer under the text. Setting didAnimate when the animation completes marks the message as
 * already animated for later recompositions. The jumpToBottom state goes to both the content and
 * the chips.
 */
package assistant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.privomex.assistant.model.SuggestedAction
import com.privomex.assistant.model.UserAssistantResponse
import com.privomex.assistant.sdk.model.DisplayMessage

@Composable
fun AssistantTextMessage(
    showQuickReplies: Boolean,
    message: DisplayMessage.Assistant,
    assistantResponse: UserAssistantResponse.Message,
    jumpToBottom: MutableState<Long>, onSuggestedActionClicked: (SuggestedAction) -> Unit
) {
  Row(
      modifier = Modifier.padding(8.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
  ) {
    // Loading shows only before the first animation, and only while quick replies are on. For
    // example, didAnimate false and showQuickReplies true gives showLoading true.
    AnimatedAssistantContentMessage(
        visible = message.didAnimate,
        showLoading = !message.didAnimate && showQuickReplies,
        messageText = message.assistantResponse.message,
        onComplete = { message.didAnimate = true },
        jumpToBottom = jumpToBottom,
        footer = {
          if (showQuickReplies) {
            // The chips read their actions from the assistantResponse parameter, while the text
            // comes from message.assistantResponse.
            QuickReplyChips(
                suggestedActions = assistantResponse.actions,
                onSuggestedActionClicked = onSuggestedActionClicked,
                jumpToBottom = jumpToBottom,
            )
          }
        }
    )
  }
}
