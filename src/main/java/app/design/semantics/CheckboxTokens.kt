/*
 * Holds the semantics keys for the checkbox error flag, selection state and size, which
 * Modifier.checkbox sets.
 */
package app.design.semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey
import pie.components.CheckState
import pie.components.ItemSize

object CheckboxTokens {
    /**
     * Stores true only when the control state equals ControlState.Error.
     */
    val checkboxErrorStateKey = SemanticsPropertyKey<Boolean>("checkbox-errorState")
    val checkboxSelectionStateKey = SemanticsPropertyKey<CheckState>("checkbox-selectionState")
    val checkboxSizeKey = SemanticsPropertyKey<ItemSize>("checkbox-size")
}
