/*
 * Shows the quick-reply chips for the introduction step of the chat in a right-aligned flow row.
 * Every chip interaction becomes an AssistantAction sent to the single actionHandler. Clicks on
 * suggested actions and on user quick chips both become SuggestedActionClicked tagged with
 * ChatStep.Introduction. Delete and save requests become their own actions. IntroQuickReplyChips
 * draws the chips and also receives the expansion flag and jumpToBottom.
 */
package assistant.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.privomex.assistant.model.SuggestedAction
import app.chat.JetAssistantViewModel
import app.util.sets.SetView
import feedback.ChatStep

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AssistantIntroChipsContainer(
  suggestedActions: List<SuggestedAction>,
  userQuickChips: SetView<JetAssistantViewModel.QuickChip>,
  actionHandler: (AssistantAction) -> Unit,
  jumpToBottom: MutableState<Long>,
) {
  // animateContentSize smooths size changes of the row as chips are added, removed or expanded.
  FlowRow(
    modifier = Modifier
      .fillMaxWidth()
      .animateContentSize(),
    horizontalArrangement = Arrangement.End,
    verticalArrangement = Arrangement.Center
  ) {
    // The flag is remembered here, so it survives recomposition but starts as false (collapsed)
    // each time the container enters composition.
    val expanded = remember { mutableStateOf(false) }

    // A user chip's message becomes a new SuggestedAction with the message as both id and title.
    // For example, "Show my balance" gives id = title = "Show my balance", so the handler treats
    // it like a suggested action.
    IntroQuickReplyChips(
      suggestedActions = suggestedActions,
      onSuggestedActionClicked = { action ->
        actionHandler(
          AssistantAction.SuggestedActionClicked(
            suggestedAction = action,
            type = ChatStep.Introduction
          )
        )
      },
      userQuickChips = userQuickChips,
      onUserQuickChipClicked = { msg ->
        actionHandler(
          AssistantAction.SuggestedActionClicked(
            suggestedAction = SuggestedAction(
              id = msg, title = msg
            ),
            type = ChatStep.Introduction
          )
        )
      },
      onDeleteUserQuickChip = { id -> actionHandler(AssistantAction.DeleteUserQuickChip(id)) },
      onSaveUserQuickChip = { message -> actionHandler(AssistantAction.SaveUserQuickChip(message)) },
      userChipsExpanded = expanded,
      jumpToBottom = jumpToBottom,
    )
  }
}
