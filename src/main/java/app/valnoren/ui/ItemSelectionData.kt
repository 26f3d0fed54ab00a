package app.valnoren.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Text and check state are mutable state holders, so edits and toggles change them in place
 * without copying the item; equality compares the holder objects.
 */
internal data class ItemSelectionData(
    val id: String,
    val isComplexItem: Boolean,
    val text: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue()),
    val isChecked: MutableState<Boolean> = mutableStateOf(false)
) {

    /**
     * Checks whether the item's text input is valid.
     *
     * Non-complex items are always valid; complex items need
     * a text of 1 to 200 characters.
     */
    fun isValid() = !isComplexItem || text.value.text.length in 1..200
}
