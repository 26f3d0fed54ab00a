/*
 * Holds three Compose state objects for one text area, so readers of any field recompose when its
 * value changes.
 */
package app.valnoren.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

data class BasicValnorenTextAreaData(
    val text: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue()),
    val errorText: MutableState<String> = mutableStateOf(""),
    val isInputValid: MutableState<Boolean> = mutableStateOf(false)
)
