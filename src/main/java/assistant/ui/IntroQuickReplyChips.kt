/*
 * Shows the intro chip row: one chip per suggested action, followed by either a collapsed expand
 * chip or the user's saved chips plus a field for adding a new one. The user chip texts are copied
 * into a local snapshot list that this composable and its children edit directly, while changes
 * are also passed up through the save and delete callbacks. Expanding sets the shared
 * userChipsExpanded flag and bumps the jumpToBottom counter, so whoever observes those states can
 * react.
 */
package assistant.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.chat.JetAssistantViewModel
import app.elevation.JetTheme
import app.res2.DrawableIds
import app.strings.R
import app.util.sets.SetView
import com.privomex.assistant.model.SuggestedAction

@Composable
fun IntroQuickReplyChips(
    suggestedActions: List<SuggestedAction>,
    onSuggestedActionClicked: (SuggestedAction) -> Unit,
    userQuickChips: SetView<JetAssistantViewModel.QuickChip>,
    onUserQuickChipClicked: (String) -> Unit,
    onDeleteUserQuickChip: (String) -> Unit,
    onSaveUserQuickChip: (String) -> Unit,
    userChipsExpanded: MutableState<Boolean>,
    jumpToBottom: MutableState<Long>,
) {
    // Built only on the first composition from the chips' text. After that, userQuickChips is not
    // read again; the list changes only through the children, such as the delete handler below,
    // and UserNewChipField also receives it.
    val chipsState = remember { mutableStateListOf(*userQuickChips.chips().map { it.text }.toTypedArray()) }
    // Remembered here rather than inside UserNewChipField, so typed text survives while the field is
    // composed and starts empty on first composition.
    val newChipText = remember { mutableStateOf("") }

    // Suggested actions always come first, in list order. An empty list adds no chips.
    suggestedActions.forEach {
        QuickChip(
            action = it,
            onSuggestedActionClicked = onSuggestedActionClicked
        )
    }

    // Reading value here subscribes this composable, so setting it to true recomposes into the
    // expanded branch.
    if (userChipsExpanded.value) {
        UserQuickChipsExpanded(chipsState, onUserQuickChipClicked, onDeleteUserQuickChip)
        UserNewChipField(newChipText, chipsState, onSaveUserQuickChip)
    } else {
        // A narrow 32dp chip with an empty label, so only the arrow icon shows.
        AssistChip(
            modifier = Modifier
                .width(32.dp),
            onClick = remember(userChipsExpanded, jumpToBottom) {
                {
                    userChipsExpanded.value = true
                    // a new counter value requests a jump to the bottom
                    jumpToBottom.value++
                }
            },
            shape = JetTheme.shapes.chip,
            colors = SuggestionChipDefaults.suggestionChipColors(
                containerColor = JetTheme.colors.chipBackground,
                labelColor = JetTheme.colors.chipContent
            ),
            border = AssistChipDefaults.assistChipBorder(
                enabled = true,
                borderColor = JetTheme.colors.chipBorder,
            ),
            label = {},
            leadingIcon = {
                Icon(
                    painter = painterResource(DrawableIds.ic_pie_functionality_keyboard_arrow_up_24px),
                    contentDescription = stringResource(R.string.assistant_chat_suggest_chips_expand),
                    modifier = Modifier
                        .size(18.dp),
                    tint = JetTheme.colors.chipContent
                )
            }
        )
    }
}

/**
 * Draws each string in chipsState as a tappable chip with a close icon that deletes it, adding a
 * spacer after each one.
 */
@Composable
fun UserQuickChipsExpanded(
    chipsState: SnapshotStateList<String>,
    onSuggestionClicked: (String) -> Unit,
    onDeleteUserQuickChip: (String) -> Unit,
) {
    // Iterating the snapshot list reads it, so the remove below triggers recomposition. Duplicate
    // texts each get their own chip.
    chipsState.forEach {
        Row {
            AssistChip(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .heightIn(min = 32.dp),
                onClick = remember(onSuggestionClicked, it) { { onSuggestionClicked(it) } },
                shape = JetTheme.shapes.chip,
                colors = SuggestionChipDefaults.suggestionChipColors(
                    containerColor = JetTheme.colors.chipBackground,
                    labelColor = JetTheme.colors.chipContent
                ),
                border = AssistChipDefaults.assistChipBorder(
                    enabled = true,
                    borderColor = JetTheme.colors.chipBorder,
                ),
                label = {
                    Text(
                        text = it,
                        modifier = Modifier.weight(1f, fill = false),
                        style = JetTheme.typography.chipLabel,
                        color = JetTheme.colors.chipContent
                    )
                },
                trailingIcon = {
                    val onDeleteClicked = remember(onDeleteUserQuickChip, it, chipsState) {
                        {
                            // The callback runs before the local removal, and the local removal
                            // makes the chip disappear at once instead of waiting for the caller
                            // to update.
                            onDeleteUserQuickChip(it)
                            // remove drops only the first matching entry. For example, with ["a",
                            // "b", "a"], tapping the last chip removes index 0 and leaves ["b",
                            // "a"].
                            chipsState.remove(it)
                        }
                    }
                    Icon(
                        imageVector = ImageVector.vectorResource(DrawableIds.ic_pie_functionality_close_circle),
                        contentDescription = stringResource(R.string.assistant_chat_delete_chip),
                        modifier = Modifier
                            .size(24.dp)
                            .clickable(
                                onClick = { onDeleteClicked() }
                            ),
                        tint = JetTheme.colors.chipContent
                    )
                }
            )
        }
        // Sits outside the Row, so it adds 2dp of spacing after every chip, including the last
        // one.
        Spacer(Modifier.padding(2.dp))
    }
}
