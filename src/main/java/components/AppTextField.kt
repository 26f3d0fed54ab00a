package components

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.TextFieldValue
import app.elevation.JetTheme
import ui.compose.dropdown.JetTextFieldDefaults

/**
 * An outlined text field with a label, a placeholder, a clickable [trailingIcon] (which calls
 * [onTrailingIconClick]) and the [error] text shown under it while [isError].
 */
@Composable
fun AppTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    trailingIcon: ImageVector? = null,
    onTrailingIconClick: () -> Unit = {},
    enabled: Boolean = true,
    error: String = "",
    isError: Boolean = false,
    singleLine: Boolean = false,
) = Column {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        textStyle = JetTheme.typography.body,
        label = label?.let { { Text(it) } },
        placeholder = placeholder?.let { { Text(it) } },
        trailingIcon = trailingIcon?.let { { IconButton(onTrailingIconClick) { Icon(it, null) } } },
        isError = isError,
        singleLine = singleLine,
        colors = JetTextFieldDefaults.colors(),
    )
    if (isError && error.isNotEmpty()) Text(error, color = JetTheme.colors.error, style = JetTheme.typography.caption)
}
