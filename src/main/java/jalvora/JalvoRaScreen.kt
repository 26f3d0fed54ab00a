/*
 * Shows a note editor with a heading, a subtitle, a text field, an explanatory body and an
 * underlined customer-service link. The field edits a locally saved copy of data.note, and nothing
 * is handed back until a button commits it. The buttons depend on data.status. In ADD, the
 * positive button sends the typed note to data.onNotesChanged and then calls onDismiss, and it
 * stays disabled while the note is empty. In EDIT, saving works the same way, but the negative
 * button first opens a confirmation dialog and, once confirmed, clears the note by sending an
 * empty string. NotesButtonsWithAlert reuses NotesButtons and replaces its negative action with
 * opening that dialog.
 */
package jalvora

import app.ui.screen.ScreenAction
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.renvalio.menu.ui.baskenotes.JalvoRaUiModel
import com.renvalio.utilities.text.asString
import pie.components.PieButton
import pie.components.ButtonSize
import pie.components.AvatarState
import pie.components.ButtonVariant2
import pie.components.DialogActions
import pie.components.PieDialog
import pie.components.SizeMode
import fielddefaults.InputFieldDefaults
import strings.R
import textfield.InputField
import app.elevation.JetTheme as DesignTheme

/**
 * Every commit path calls data.onNotesChanged before onDismiss, so the caller receives the new
 * note before it is asked to close the screen.
 */
@Composable
fun JalvoRaScreen(
    data: JalvoRaUiModel,
    onDismiss: () -> Unit,
    onCustomerServiceClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The state is seeded from data.note only on first composition, and rememberSaveable keeps
    // typed text across recreation. Because it has no key, a later change to data.note does not
    // replace what the field shows.
    var uiNote by rememberSaveable { mutableStateOf(data.note) }

    Column(modifier = modifier.padding(DesignTheme.spacings.base.value)) {
        Text(
            text = data.title.asString(),
            style = DesignTheme.typography.heading,
            color = DesignTheme.colors.contentDefault,
            modifier = Modifier.padding(bottom = DesignTheme.spacings.base.value)
        )

        Text(
            text = stringResource(
                R.string.basket_add_note_screen_subtitle
            ),
            style = DesignTheme.typography.body,
            color = DesignTheme.colors.contentDefault,
            modifier = Modifier.padding(bottom = DesignTheme.spacings.base.value)
        )

        // Each keystroke replaces uiNote only. The 144 dp height, the counter and the 160
        // maxLength are passed to InputField, which applies them itself.
        InputField(
            value = uiNote,
            placeholder = stringResource(
                R.string.basket_add_note_screen_text_placeholder
            ),
            colors = InputFieldDefaults.colors(
                unfocusedBorderColor = DesignTheme.colors.borderStrong,
                focusedBorderColor = DesignTheme.colors.borderStrong,
                placeholderColor = DesignTheme.colors.contentSubdued,
                textColor = DesignTheme.colors.contentDefault
            ),
            modifier = Modifier.height(144.dp),
            onValueChange = {
                uiNote = it
            },
            showCounter = true,
            maxLength = 160
        )

        Text(
            text = stringResource(
                R.string.basket_add_note_screen_body
            ),
            style = DesignTheme.typography.body,
            color = DesignTheme.colors.contentDefault,
            modifier = Modifier.padding(top = DesignTheme.spacings.section.value)
        )

        val customerServiceText = stringResource(
            R.string.basket_add_note_screen_customer_service
        )
        // The click only forwards to onCustomerServiceClick; this screen neither dismisses itself
        // nor changes the note here.
        Text(
            text = customerServiceText,
            style = DesignTheme.typography.body,
            color = DesignTheme.colors.contentDefault,
            textDecoration = TextDecoration.Underline,
            modifier = Modifier
                .padding(bottom = DesignTheme.spacings.base.value)
                .clickable { onCustomerServiceClick() }
        )

        // Only ADD and EDIT render a button row. For any other status the branch emits nothing, so
        // the screen offers no way to commit or cancel.
        when (data.status) {
            JalvoRaStatus.ADD -> {
                // Save is gated on emptiness alone. For example, "" disables the button, while a
                // single space counts as non-empty and enables it.
                NotesButtons(
                    data = data,
                    isPositiveDisabled = uiNote.isEmpty(),
                    onPositiveClick = {
                        data.onNotesChanged.invoke(uiNote)
                        onDismiss()
                    },
                    onNegativeClick = onDismiss
                )
            }

            JalvoRaStatus.EDIT -> {
                // No disabled flag is passed here, so saving an emptied field also sends an empty
                // string. Removing sends "" only after the dialog confirms it.
                NotesButtonsWithAlert(
                    data = data,
                    onPositiveClick = {
                        data.onNotesChanged.invoke(uiNote)
                        onDismiss()
                    },
                    onNegativeClick = {
                        data.onNotesChanged.invoke("")
                        onDismiss()
                    }
                )
            }

            else -> Unit
        }
    }
}

/**
 * The negative button takes its text and variant from data, and the positive button always uses
 * the Primary variant. The caller decides what each click does and whether save is disabled.
 */
@Composable
fun NotesButtons(
    data: JalvoRaUiModel,
    isPositiveDisabled: Boolean,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.End,
        modifier = modifier.fillMaxWidth()
    ) {
        // The negative button is always enabled and has an end padding that separates it from the
        // positive button in the right-aligned row.
        PieButton(
            text = data.negativeText.asString(),
            variant = data.negativeTextColor,
            size = ButtonSize.Medium,
            sizeMode = SizeMode.Fixed,
            modifier = Modifier.padding(end = DesignTheme.spacings.base.value),
            onClick = { onNegativeClick() }
        )

        // A disabled positive button gets no click handler.
        if (isPositiveDisabled) {
            PieButton(
                text = data.positiveText.asString(),
                variant = ButtonVariant2.Primary,
                size = ButtonSize.Medium,
                state = AvatarState.DisabledState,
                sizeMode = SizeMode.Fixed
            )
        } else {
            PieButton(
                text = data.positiveText.asString(),
                variant = ButtonVariant2.Primary,
                size = ButtonSize.Medium,
                state = AvatarState.EnabledState,
                sizeMode = SizeMode.Fixed,
                onClick = { onPositiveClick() }
            )
        }
    }
}

/**
 * The negative callback given by the caller is held back and runs only from the dialog's remove
 * action.
 */
@Composable
fun NotesButtonsWithAlert(
    data: JalvoRaUiModel,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The negative action only runs after it is confirmed in the dialog.
    val alertVisible = rememberSaveable { mutableStateOf(false) }

    // The remove, cancel and outside-dismiss paths each set alertVisible to false, so the dialog
    // closes whichever way it is left. Remove clears the flag before calling onNegativeClick.
    if (alertVisible.value)
        PieDialog(
            actions = DialogActions(
                mainAction = ScreenAction(
                    label = stringResource(
                        R.string.basket_add_note_alert_remove_button
                    ),
                    onClick = {
                        alertVisible.value = false
                        onNegativeClick()
                    }
                ),
                secondaryAction = ScreenAction(
                    label = stringResource(
                        R.string.basket_add_note_alert_cancel_button
                    ),
                    onClick = {
                        alertVisible.value = false
                    }
                ),
                style = DialogActions.Style.SideBySide
            ),
            title = stringResource(
                R.string.basket_add_note_alert_title
            ),
            body = stringResource(
                R.string.basket_add_note_alert_subtitle
            ),
            onDismissRequest = {
                alertVisible.value = false
            }
        )

    // Passing false keeps save enabled in EDIT, even after the field is emptied, while the
    // negative click only raises the dialog.
    NotesButtons(
        data = data,
        isPositiveDisabled = false,
        onPositiveClick = onPositiveClick,
        onNegativeClick = {
            alertVisible.value = true
        }
    )
}
