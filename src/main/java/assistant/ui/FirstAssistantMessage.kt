/*
 * Shows the opening assistant message in a padded row and puts the intro action chips beneath it
 * as a footer. The message's didAnimate flag is shared state: it is passed in as visible and set
 * true by onComplete. After the animation finishes, later compositions therefore pass visible
 * true.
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
import app.util.sets.asSetView
import app.chat.JetAssistantViewModel.QuickChip
import com.privomex.assistant.model.UserAssistantResponse
import com.privomex.assistant.sdk.model.DisplayMessage

@Composable
fun FirstAssistantMessage(
    message: DisplayMessage.Assistant,
    assistantResponse: UserAssistantResponse.Message,
    showChips: Boolean,
    userQuickChips: Set<QuickChip>,
    actionHandler: (AssistantAction) -> Unit,
    jumpToBottom: MutableState<Long>,
) {


    Row(
        Modifier.padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        AnimatedAssistantContentMessage(
            visible = message.didAnimate,
            showLoading = !message.didAnimate && showChips,
            messageText = message.assistantResponse.message,
            onComplete = {
                message.didAnimate = true
            },
            jumpToBottom = jumpToBottom,
            footer = {
                AssistantIntroChipsContainer(
                    assistantResponse.actions, userQuickChips.asSetView(),
                    jumpToBottom = jumpToBottom,
                    actionHandler = actionHandler
                )
            },
        )

    }
}
