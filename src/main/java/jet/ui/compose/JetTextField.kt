package jet.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import app.elevation.JetTheme
import ui.compose.dropdown.ButtonDefaults
import ui.compose.dropdown.ComponentSize
import ui.compose.dropdown.JetTextFieldDefaults

/**
 * The design system's text field: an outlined field in the theme's type and colours, as tall as
 * a button of the same [size], with an optional label, placeholder, icons and, under it, the
 * [errorText] (which also puts the field in its error state).
 */
@Composable
fun JetTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    editingEnabled: Boolean = true,
    label: String? = null,
    placeholder: String? = null,
    errorText: String? = null,
    isError: Boolean = errorText != null,
    leadingIcon: ImageVector? = null,
    trailingIcon: ImageVector? = null,
    textStyle: TextStyle = JetTheme.typography.body,
    colors: TextFieldColors = JetTextFieldDefaults.colors(),
    size: ComponentSize = ComponentSize.MEDIUM,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) = JetTextFieldLayout(errorText) {
    OutlinedTextField(
        value, onValueChange, fieldModifier(modifier, size), enabled, !editingEnabled, textStyle,
        label?.let { { Text(it) } }, placeholder?.let { { Text(it, maxLines = maxLines, overflow = overflow) } },
        leadingIcon?.let { { Icon(it, null) } }, trailingIcon?.let { { Icon(it, null) } }, isError,
        keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, singleLine = singleLine,
        maxLines = maxLines, colors = colors,
    )
}

/** [JetTextField] over a [TextFieldValue], for callers that keep the selection too. */
@Composable
fun JetTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    editingEnabled: Boolean = true,
    label: String? = null,
    placeholder: String? = null,
    errorText: String? = null,
    isError: Boolean = errorText != null,
    leadingIcon: ImageVector? = null,
    trailingIcon: ImageVector? = null,
    textStyle: TextStyle = JetTheme.typography.body,
    colors: TextFieldColors = JetTextFieldDefaults.colors(),
    size: ComponentSize = ComponentSize.MEDIUM,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    helperText: String? = null,
    hasCounter: Boolean = false,
    maxLength: Int = 0,
    isPassword: Boolean = false,
) = JetTextFieldLayout(errorText, helperText, "${value.text.length}/$maxLength".takeIf { hasCounter }) {
    OutlinedTextField(
        value, onValueChange, fieldModifier(modifier, size), enabled, !editingEnabled, textStyle,
        label?.let { { Text(it) } }, placeholder?.let { { Text(it, maxLines = maxLines, overflow = overflow) } },
        leadingIcon?.let { { Icon(it, null) } }, trailingIcon?.let { { Icon(it, null) } }, isError,
        visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, singleLine = singleLine,
        maxLines = maxLines, colors = colors,
    )
}

/**
 * The text field with a [suggestion] placeholder, a clickable [trailingIcon] (which calls
 * [onTrailingIconClick]) and the [error] text shown under it while [isShowingError].
 */
@Composable
fun JetTextFieldValue(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    suggestion: String,
    error: String,
    isShowingError: Boolean,
    trailingIcon: ImageVector?,
    onTrailingIconClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
) = JetTextFieldLayout(error.takeIf { isShowingError }) {
    OutlinedTextField(
        value, onValueChange, fieldModifier(modifier, ComponentSize.MEDIUM), enabled,
        textStyle = JetTheme.typography.body, placeholder = { Text(suggestion) },
        trailingIcon = trailingIcon?.let { { IconButton(onTrailingIconClick) { Icon(it, null) } } },
        isError = isShowingError, keyboardOptions = keyboardOptions, keyboardActions = keyboardActions,
        singleLine = singleLine, colors = JetTextFieldDefaults.colors(),
    )
}

private fun fieldModifier(modifier: Modifier, size: ComponentSize) =
    modifier.defaultMinSize(minHeight = ButtonDefaults.minHeights[size] ?: Dp.Unspecified)

/**
 * The field, then its error (or else its helper text) and its character counter; with none of them the field alone, so
 * that the caller's modifier (a row's weight) is read by the caller's layout, not taken by a column of its own.
 */
@Composable
private fun JetTextFieldLayout(
    errorText: String?,
    helperText: String? = null,
    counterText: String? = null,
    field: @Composable () -> Unit,
) = if (errorText == null && helperText == null && counterText == null) field() else Column {
    field()
    if (errorText != null) Text(errorText, color = JetTheme.colors.error, style = JetTheme.typography.caption)
    else if (helperText != null) Text(helperText, color = JetTheme.colors.contentSubdued, style = JetTheme.typography.caption)
    if (counterText != null) Text(counterText, color = JetTheme.colors.contentSubdued, style = JetTheme.typography.caption)
}
