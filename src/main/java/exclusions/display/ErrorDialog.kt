package exclusions.display

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import components.jetDialogWithStackedButtons
import app.norvirex.ErrorDialogActions
import app.exclusions2.ExclusionsStrings

/**
 * Error dialog whose retry and exit actions come from the caller; the screen wires exit to leaving
 * the screen and retry to the failed state's event.
 */
@Composable
fun errorDialog(
    clickActions: ErrorDialogActions,
    modifier: Modifier = Modifier
) {
    // Dismissing outside the buttons does nothing, so the user must choose retry or exit; the
    // dialog is always visible while this composable is in composition.
    jetDialogWithStackedButtons(
        isVisible = true,
        title = stringResource(ExclusionsStrings.exclusions_error_dialog_title),
        text = stringResource(ExclusionsStrings.exclusions_error_dialog_main_text),
        onTextLinkClicked = null,
        positiveButtonText = stringResource(ExclusionsStrings.exclusions_error_dialog_retry_button_text),
        onPositiveButtonPressed = clickActions.onRetry,
        negativeButtonText = stringResource(ExclusionsStrings.exclusions_error_dialog_exit_button_text),
        onNegativeButtonPressed = clickActions.onExit,
        null,
        onDismiss = {}
    )
}
