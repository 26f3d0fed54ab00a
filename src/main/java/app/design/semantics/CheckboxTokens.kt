package app.design.semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey
import com.privomex.pie.components.CheckboxSelection
import com.privomex.pie.components.CheckboxSize

/**
 * Semantics keys for checkbox error, selection and size, identified by these string names.
 */
object CheckboxTokens {
    val checkboxErrorStateKey = SemanticsPropertyKey<Boolean>("checkbox-errorState")
    val checkboxSelectionStateKey = SemanticsPropertyKey<CheckboxSelection>("checkbox-selectionState")
    val checkboxSizeKey = SemanticsPropertyKey<CheckboxSize>("checkbox-size")
}
