/*
 * Renders an HTML assistant message followed by a row of single-choice chips, one for each action
 * in the response. As in the plain variant, the message's didAnimate flag chooses the appearing
 * state and is set once the animation completes. Both the chip row and the visibility callback
 * depend on the visible argument. Clicking a chip hands the action's title and the action itself
 * to onOptionClicked.
 */
package assistant.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.privomex.assistant.model.DisplayAction
import com.privomex.assistant.model.UserAssistantResponse
import com.privomex.assistant.sdk.model.DisplayMessage
import app.elevation.AppTheme

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AssistantSingleChoiceOptionHtmlMessage(
    visible: Boolean,
    assistantMessage: DisplayMessage.Assistant,
    assistantResponse: UserAssistantResponse.HtmlMessageWithSingleChoiceOption,
    onOptionClicked: (String, DisplayAction) -> Unit,
    onVisibilityChanged: (Boolean) -> Unit = {},
    jumpToBottom: MutableState<Long>,
    onMessageChanged: (String) -> Unit = {},
    ) {

    // isAppearing is true only while the message is visible and has not yet animated. isSelected
    // mirrors didAnimate, so after onComplete the two become true and false.
    AnimatedAssistantContentHtmlMessage(
        isSelected = assistantMessage.didAnimate,
        isAppearing = !assistantMessage.didAnimate && visible,
        messageText = assistantMessage.assistantResponse.message,
        onComplete = { assistantMessage.didAnimate = true },
        jumpToBottom = jumpToBottom,
        onTextReady = onMessageChanged,
        additionalActions = {
            // Only show chips when the message is visible.
            if (visible) {
                // End arrangement right-aligns the chips, and the unbounded per-row count means
                // rows wrap only by width. animateContentSize smooths size changes as chips
                // appear.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateContentSize(),
                    horizontalArrangement = Arrangement.End,
                    verticalArrangement = Arrangement.Center,
                    maxItemsInEachRow = Int.MAX_VALUE,
                ) {
                    // Chips follow the order of the response's actions. An empty action list
                    // leaves an empty row, but true is still reported.
                    assistantResponse.actions.forEach { displayAction ->
                        DisplayActionChip(displayAction, onOptionClicked)
                    }
                }
                // This runs during composition, so it fires on every recomposition of the bubble.
                // When visible, true is reported; otherwise false is reported.
                onVisibilityChanged(true)
            } else {
                onVisibilityChanged(false)
            }
        }
    )
}

@Composable
private fun DisplayActionChip( displayAction: DisplayAction,
                             onClick: (String, DisplayAction) -> Unit,
) {
    // The title is read once here and passed as the first callback argument alongside the whole
    // action, so the handler receives both the shown text and the action.
    val label = displayAction.title
    AssistChip(
        onClick = { onClick(label, displayAction) },
        shape = AppTheme.shapes.chip,
        modifier = Modifier
            .padding(end = 4.dp)
            .heightIn(min = 32.dp),
        border = AssistChipDefaults.assistChipBorder(
            enabled = true,
            borderColor = AppTheme.colors.chipBorder
        ),
        label = {
            Text(
                text = displayAction.title,
                modifier = Modifier,
                color = AppTheme.colors.chipText,
                style = AppTheme.typography.chipLabel
            )
        }
    )
}
