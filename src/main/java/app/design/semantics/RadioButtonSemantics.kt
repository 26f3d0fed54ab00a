package app.design.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import pie.components.AccessibilityLabel
import pie.components.ControlState

/** Whether the radio button is in the error state. */
internal var SemanticsPropertyReceiver.radioButtonErrorState by RadioButtonErrorKey.radioButtonErrorState

/** Adds the error state and, for an invisible label, the content description of a radio button. */
internal fun Modifier.radioButtonSemantics(
    label: AccessibilityLabel,
    state: ControlState
): Modifier = semantics(mergeDescendants = false) {
    // Always set, so the key reads false rather than absent for states other than Error.
    radioButtonErrorState = state == ControlState.Error
    // A visible label is read from its own text node, so only an invisible label needs a
    // description here.
    if (label is AccessibilityLabel.InvisibleLabel) {
        contentDescription = label.contentDescription
    }
}
