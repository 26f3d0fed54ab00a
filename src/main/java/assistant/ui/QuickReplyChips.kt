/*
 * Shows suggested actions as a wrapping row of chips, collapsed to a subset until the user taps
 * "See more". Expansion is local remembered state, while the tap also increments the caller's
 * jumpToBottom counter and hides the soft keyboard. Highlighted actions get a star icon in both
 * states.
 */
package assistant.ui

import actions.ActionTypes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import com.privomex.assistant.model.SuggestedAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.elevation.AppTheme

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun QuickReplyChips(
  modifier: Modifier = Modifier,
  suggestedActions: List<SuggestedAction>,
  onSuggestedActionClicked: (SuggestedAction) -> Unit,
  jumpToBottom: MutableState<Long>,
  maxVisible: Int = 5,
) {
  // The incoming modifier is shadowed so the full width, the 12dp top padding and
  // animateContentSize always apply; the size animation runs when expanding adds chips.
  val modifier = modifier
    .fillMaxWidth()
    .padding(top = 12.dp)
    .animateContentSize()
  FlowRow(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.Start),
    verticalArrangement = Arrangement.spacedBy(0.dp),
  ) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val scope = rememberCoroutineScope()
    // With an empty list no chips are drawn, but the FlowRow and its padding are still laid out.
    if (suggestedActions.any()) {
      // The flag is not keyed on suggestedActions, so a new list keeps the expanded state while
      // this branch stays composed; it resets only if the list becomes empty and this branch
      // leaves composition.
      val isExpanded = remember { mutableStateOf(false) }
      if (!isExpanded.value) {
        // The first actions up to the limit plus every non-collapsible action stay visible.
        val itemsToShow =
          (suggestedActions.take(maxVisible) + suggestedActions.filter { !it.isCollapsible }).distinct()
        // Compared against the full list size: with 8 actions, maxVisible 5 and action 7
        // non-collapsible, six chips show and 6 < 8 adds See more.
        val remainingCount = suggestedActions.size
        itemsToShow.forEach { action ->
          if (action.type == ActionTypes.highlighted) {
            QuickChip(
              action,
              onSuggestedActionClicked,
              icon = { Icon(Icons.Default.Star, contentDescription = null) },
            )
          } else {
            QuickChip(action, onSuggestedActionClicked)
          }
        }
        // When the non-collapsible actions fill every slot beyond the first maxVisible, the sizes
        // match and no See more chip is shown.
        if (itemsToShow.size < remainingCount) {
          SeeMoreButton(isExpanded, scope, jumpToBottom, keyboardController)
        }
      } else {
        suggestedActions.forEach { action ->
          if (action.type == ActionTypes.highlighted) {
            QuickChip(
              action,
              onSuggestedActionClicked,
              icon = { Icon(Icons.Default.Star, contentDescription = null) },
            )
          } else {
            QuickChip(action, onSuggestedActionClicked)
          }
        }
      }
    }
  }
}

@Composable
private fun SeeMoreButton(
  expanded: MutableState<Boolean>,
  scope: CoroutineScope,
  jumpToBottom: MutableState<Long>,
  keyboardController: SoftwareKeyboardController?,
) {
  // On tap, the chips expand, the shared counter is incremented in a coroutine from the
  // composable's scope, and the keyboard is hidden if one is available.
  AssistChip(
    onClick = {
      expanded.value = true
      scope.launch { jumpToBottom.value++ }
      keyboardController?.hide()
    },
    label = { Text("See more") },
    modifier = Modifier
      .padding(end = 4.dp)
      .height(32.dp),
    leadingIcon = { Icon(Icons.Default.KeyboardArrowDown, contentDescription = null) },
    shape = AppTheme.shapes.medium,
    border = AssistChipDefaults.assistChipBorder(enabled = true, borderColor = AppTheme.colors.outline),
  )
}
