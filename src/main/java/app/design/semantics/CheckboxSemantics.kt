package app.design.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import pie.components.CheckState
import pie.components.ItemSize
import pie.components.ControlState
import pie.components.RadioButtonLabel
import androidx.compose.ui.semantics.contentDescription

/**
 * Adds the semantics of a Checkbox to this modifier.
 *
 * @param label The label for the Checkbox
 * @param selection The selection state for the Checkbox
 * @param size The size for the Checkbox
 * @param state The state for the Checkbox
 *
 * @see CheckboxTokens
 */
fun Modifier.checkbox(
    label: RadioButtonLabel,
    selection: CheckState,
    size: ItemSize,
    state: ControlState,
): Modifier = this.semantics(
    mergeDescendants = false
) {
    // True only for ControlState.Error; any other state is stored as false.
    checkboxErrorState = state == ControlState.Error
    checkboxSelectionState = selection
    checkboxSize = size
    // An invisible label has no visible text, so its content description is passed on here;
    // visible labels are left alone.
    if (label is RadioButtonLabel.Invisible) {
        contentDescription = label.contentDescription
    }
}

/**
 * Whether the Checkbox is in its error state
 */
var SemanticsPropertyReceiver.checkboxErrorState: Boolean by CheckboxTokens.checkboxErrorStateKey

/**
 * The selection state for the Checkbox
 */
var SemanticsPropertyReceiver.checkboxSelectionState: CheckState by CheckboxTokens.checkboxSelectionStateKey

/**
 * The size for the Checkbox
 */
var SemanticsPropertyReceiver.checkboxSize: ItemSize by CheckboxTokens.checkboxSizeKey
