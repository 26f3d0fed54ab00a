/*
 * Renders an assist chip that lets the user type and add a new quick chip: collapsed, it shows an
 * add label with a plus icon, and a click expands it into a text field. The typed text lives in
 * the caller's chipValue, while isEditing and showError are local state. Submissions from the
 * chip, the trailing plus button and the keyboard's Done action all go through onAddChip.
 * onAddChip trims the text, then either flags an error or saves it, appends it to chips, clears
 * the field and hides the keyboard.
 */
package assistant.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import assistant.R
import design.R as DesignR
import app.elevation.AppTheme

/**
 * The caller owns chipValue and chips, and this function writes to both: it clears chipValue after
 * each add and appends to chips. onSaveUserQuickChip receives each accepted value before it is
 * appended.
 */
@Composable
fun UserNewChipField(
    chipValue: MutableState<String>,
    chips: SnapshotStateList<String>,
    onSaveUserQuickChip: (String) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Only the chip click sets this, and only to true, so after an add the field stays open with
    // empty text rather than collapsing.
    val isEditing = remember { mutableStateOf(false) }
    // Set only by a blank submission through onAddChip, and cleared on every keystroke, including
    // one rejected for length.
    var showError by remember { mutableStateOf(false) }

    // Rebuilt whenever one of the keyed objects changes, so it always captures the current caller
    // state. showError is not a key, but its delegated setter writes to the remembered state, so
    // the captured lambda still updates it.
    val onAddChip: () -> Unit = remember(
        chipValue,
        onSaveUserQuickChip,
        chips,
        keyboardController
    ) {
        {
            // The trimmed value is what gets saved and shown. For example, "  hi  " becomes "hi",
            // while "   " trims to empty and shows the error instead of adding anything.
            val trimmed = chipValue.value.trim()
            if (trimmed.isBlank()) {
                showError = true
            } else {
                // There is no duplicate check, so submitting "hi" twice saves it twice and appends
                // two "hi" chips.
                onSaveUserQuickChip.invoke(trimmed)
                chips.add(trimmed)
                // Because chipValue belongs to the caller, the caller also sees the cleared text.
                chipValue.value = ""
                // The controller can be null when none is available, in which case the keyboard is
                // simply left as it is.
                keyboardController?.hide()
            }
        }
    }

    // First click switches to edit mode, a further click adds the typed chip.
    val onChipClick: () -> Unit = remember(chipValue, onAddChip) {
        {
            // Unlike the button and Done paths, this path checks the untrimmed text and skips
            // onAddChip when it is blank. A whitespace-only entry submitted by clicking the chip
            // is therefore ignored silently, with no error shown.
            if (!isEditing.value) {
                isEditing.value = true
            } else if (!chipValue.value.isBlank()) {
                onAddChip()
            }
        }
    }

    AssistChip(
        onClick = onChipClick,
        label = {
            if (isEditing.value) {
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {
                    TextField(
                        value = chipValue.value,
                        onValueChange = {
                            // Input longer than 60 characters is ignored.
                            if (it.length <= 60) {
                                // An edit that would exceed the limit leaves the old text
                                // unchanged rather than truncating it. For example, with 58
                                // characters entered, pasting 5 more gives 63, so the text stays
                                // at 58.
                                chipValue.value = it
                            }
                            showError = false
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .background(AppTheme.colors.inputBackground, RoundedCornerShape(24.dp)),
                        textStyle = AppTheme.typography.input,
                        placeholder = {
                            Text(text = stringResource(R.string.assistant_chat_add_quick_chip))
                        },
                        trailingIcon = {
                            FilledIconButton(
                                onClick = { onAddChip() },
                                colors = IconButtonDefaults.filledIconButtonColors(
                                    containerColor = AppTheme.colors.buttonBackground,
                                    contentColor = AppTheme.colors.iconPrimary,
                                    disabledContainerColor = AppTheme.colors.buttonBackground,
                                    disabledContentColor = AppTheme.colors.iconDisabled
                                )
                            ) {
                                Icon(
                                    imageVector = ImageVector.vectorResource(DesignR.drawable.ic_pie_functionality_plus),
                                    contentDescription = null
                                )
                            }
                        },
                        isError = showError,
                        visualTransformation = VisualTransformation.None,
                        keyboardOptions = KeyboardOptions.Default.copy(
                            autoCorrectEnabled = false,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(onDone = { onAddChip() }),
                        shape = RoundedCornerShape(24.dp),
                        colors = TextFieldDefaults.colors(
                            focusedTextColor = AppTheme.colors.textPrimary,
                            unfocusedTextColor = AppTheme.colors.textPrimary,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            disabledIndicatorColor = Color.Transparent,
                            errorIndicatorColor = Color.Transparent
                        )
                    )
                    // The error line is only reachable while editing, because onAddChip runs only
                    // from controls that exist in edit mode.
                    if (showError) {
                        Text(
                            text = stringResource(R.string.assistant_chat_add_quick_chip_error),
                            modifier = Modifier.fillMaxWidth(),
                            color = AppTheme.colors.textError
                        )
                    }
                }
            } else {
                // The collapsed label reuses the string that the text field shows as its
                // placeholder.
                Text(
                    text = stringResource(R.string.assistant_chat_add_quick_chip),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.label
                )
            }
        },
        modifier = Modifier
            .padding(end = 4.dp)
            .heightIn(min = 32.dp),
        leadingIcon = {
            if (!isEditing.value) {
                // The leading slot is empty while editing. In that state the plus icon appears as
                // the field's trailing submit button instead.
                Icon(
                    imageVector = ImageVector.vectorResource(DesignR.drawable.ic_pie_functionality_plus),
                    contentDescription = stringResource(R.string.assistant_chat_add_quick_chip),
                    modifier = Modifier.size(24.dp),
                    tint = AppTheme.colors.iconPrimary
                )
            }
        },
        shape = AppTheme.shapes.chip,
        colors = AssistChipDefaults.assistChipColors(
            containerColor = AppTheme.colors.chipBackground,
            labelColor = AppTheme.colors.textPrimary
        ),
        border = AssistChipDefaults.assistChipBorder(
            enabled = true,
            borderColor = AppTheme.colors.border
        )
    )
}
