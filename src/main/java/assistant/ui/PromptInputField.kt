/*
 * A single-row chat input that holds the prompt field and a send icon. The caller owns the text:
 * each keystroke goes back through onTextChange, and the new value arrives as text on the next
 * recomposition. The keyboard's Send or Done key and the icon tap both call the same sendAction
 * closure. That closure only acts when the trimmed text is non-empty.
 */
package assistant.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import app.res2.DrawableIds
import app.strings.R

/**
 * Holds no text state of its own and never clears the field after sending, so the caller must
 * reset text itself.
 */
@Composable
fun PromptInputField(
    text: String,
    onTextChange: (String) -> Unit,
    onSend: (String) -> Unit,
) {
    // The controller can be null when no soft keyboard is available, so hiding it is a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Sends only non-blank input, then hides the soft keyboard
    val sendAction  = {
        if (text.trim() != "") {
            // The untrimmed text is passed on, so "  hi " is sent with its surrounding spaces.
            onSend(text)
            keyboardController?.hide()
        }
    }
    Row(
        modifier = Modifier
            .background(AppTheme.colors.surface)
            .padding(horizontal = 8.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the field the row's remaining width, leaving room for the padded 24dp
        // icon beside it.
        TextField(
            value = text,
            onValueChange = { onTextChange(it) },
            modifier = Modifier
                .testTag("TAG_CHAT_TEXT_INPUT")
                .weight(1f),
            textStyle = AppTheme.typography.body,
            placeholder = { Text(stringResource(R.string.assistant_chat_input_hint)) },
            visualTransformation = VisualTransformation.None,
            keyboardOptions = KeyboardOptions.Default.copy(
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Send,
            ),
            keyboardActions = KeyboardActions(
                onDone = { sendAction() },
                onSend = { sendAction() },
            ),
            maxLines = 5,
            shape = RoundedCornerShape(24.dp),
            colors = TextFieldDefaults.colors(
                focusedIndicatorColor = AppTheme.colors.focusIndicator,
                disabledIndicatorColor = Color.Transparent,
                errorIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                focusedContainerColor = AppTheme.colors.inputBackground,
                unfocusedContainerColor = AppTheme.colors.inputBackground,
                focusedTextColor = AppTheme.colors.textPrimary,
                unfocusedTextColor = AppTheme.colors.textPrimary,
            ),
        )
        // Whitespace-only input such as "   " keeps the send icon hidden, matching the guard
        // inside sendAction.
        AnimatedVisibility(
            visible = text.trim() != ""
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(id = DrawableIds.ic_pie_communication_send),
                contentDescription = stringResource(R.string.assistant_chat_input_hint),
                modifier = Modifier
                    .testTag("TAG_CHAT_SEND_TEXT_BUTTON")
                    .padding(start = 12.dp)
                    .clickable { sendAction() }
                    .size(24.dp),
                tint = if (text.trim() != "") {
                    AppTheme.colors.iconActive
                } else {
                    // This branch is reached when text turns blank while the icon is fading out,
                    // so the exit animation uses the disabled tint.
                    AppTheme.colors.iconDisabled
                }
            )
        }
    }

}
