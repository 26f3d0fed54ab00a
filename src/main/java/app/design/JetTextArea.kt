package app.design

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import app.elevation.JetTheme
import jet.ui.compose.JetTextField

/**
 * A multi-line [JetTextField]; [errorMessage] shows under it while [isError], and with [showCounter] the count of
 * characters typed out of [maxCharacters].
 */
@Composable
fun JetTextArea(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    showCounter: Boolean = false,
    maxCharacters: Int = Int.MAX_VALUE,
    placeholder: String? = null,
    errorMessage: String? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = false,
) = Column {
    JetTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label,
        placeholder = placeholder,
        errorText = errorMessage?.takeIf { isError && it.isNotEmpty() },
        isError = isError,
        singleLine = singleLine,
        keyboardOptions = keyboardOptions,
    )
    if (showCounter) {
        Text(
            text = "${value.text.length}/$maxCharacters",
            modifier = Modifier.fillMaxWidth(),
            color = if (value.text.length > maxCharacters) JetTheme.colors.error else JetTheme.colors.contentDefault,
            textAlign = TextAlign.End,
            style = JetTheme.typography.caption,
        )
    }
}
