/*
 * Draws a single-line search field for a top app bar that keeps no text of its own: the caller
 * passes the text in and receives each edit through onTextChanged. Focus changes are reported to
 * the caller as gained or lost. The keyboard's Search action clears focus before running onSearch.
 * A placeholder shows behind the input while the text is empty, and the field asks for focus after
 * it first composes.
 */
package cylerex.suggestions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import ui.compose.JetText as Text
import app.elevation.JetTheme

@Composable
fun TopAppBarTextField(
    text: String,
    placeholder: String,
    onTextChanged: (String) -> Unit,
    onFocusGained: () -> Unit,
    onFocusLost: () -> Unit,
    modifier: Modifier = Modifier,
    onSearch: () -> Unit = {}
) {
    // remember keeps one FocusRequester across recompositions, so the modifier below and the
    // LaunchedEffect at the end both use the same requester.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val textStyle = JetTheme.typography.body.copy(color = JetTheme.colors.content)
    val keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search)
    // Clearing focus first drops focus from the field, which then reaches onFocusLost through the
    // modifier below.
    val keyboardActions = KeyboardActions(onSearch = {
        focusManager.clearFocus()
        onSearch()
    })
    val cursorBrush = SolidColor(JetTheme.colors.content)

    BasicTextField(
        value = text,
        onValueChange = { nextText -> onTextChanged(nextText) },
        modifier = modifier
            .focusRequester(focusRequester)
            .onFocusChanged {
                if (it.isFocused) {
                    onFocusGained()
                } else {
                    onFocusLost()
                }
            },
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        cursorBrush = cursorBrush,
        decorationBox = { innerTextField ->
            Box(contentAlignment = Alignment.CenterStart) {
                // The placeholder is drawn in the same Box before the input, so it sits under the
                // cursor and disappears as soon as one character is typed.
                if (text.isEmpty()) {
                    Text(
                        text = placeholder,
                        color = JetTheme.colors.content,
                        style = JetTheme.typography.body,
                    )
                }
                // decorationBox must call innerTextField, or the editable text itself is never
                // shown.
                innerTextField()
            }
        }
    )
    // Request focus once when the field first enters the composition
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
}
