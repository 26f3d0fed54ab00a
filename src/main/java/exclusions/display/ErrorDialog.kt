/*
 * Shows the exclusions error as a dialog with stacked retry and exit buttons. All texts come from
 * string resources, and each button's click goes straight to the matching callback in the given
 * ErrorDialogActions.
 */
package exclusions.display

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import jet.ui.compose.JetDialogWithStackedButtons
import app.norvirex.ErrorDialogActions
import app.exclusions2.ExclusionsStrings

@Composable
internal fun errorDialog(
    clickActions: ErrorDialogActions,
    modifier: Modifier = Modifier
) {
    // The dismiss handler is empty, so a dismiss request fires no callback here; only the retry
    // and exit buttons report a choice back to the caller.
    JetDialogWithStackedButtons(
        dismissible = true,
        title = stringResource(ExclusionsStrings.exclusions_error_dialog_title),
        body = stringResource(ExclusionsStrings.exclusions_error_dialog_main_text),
        links = null,
        primaryText = stringResource(ExclusionsStrings.exclusions_error_dialog_retry_button_text),
        onPrimaryButtonClick = clickActions.onRetry,
        secondaryText = stringResource(ExclusionsStrings.exclusions_error_dialog_exit_button_text),
        onSecondaryButtonClick = clickActions.onExit,
        customContent = null,
        onDismissRequest = {}
    )
}
