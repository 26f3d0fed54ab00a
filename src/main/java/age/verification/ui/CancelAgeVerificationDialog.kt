/*
 * Asks the user to confirm cancelling age verification, sending the confirm button to onCancel and
 * the other button to onDismiss.
 */
package age.verification.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import jet.ui.compose.JetDialog
import app.res.StringRes

@Composable
fun CancelAgeVerificationDialog(
    onCancel: () -> Unit,
    onDismiss: () -> Unit = {},
) {
    // dismissible is false and onDismissRequest is empty, so removing the dialog is left to the
    // caller's button callbacks.
    JetDialog(
        dismissible = false,
        title = stringResource(StringRes.age_verification_cancel_dialog_title),
        body = stringResource(StringRes.age_verification_cancel_dialog_content),
        null,
        primaryText = stringResource(StringRes.age_verification_cancel_dialog_confirm_button),
        onPrimaryButtonClick = onCancel,
        secondaryText = stringResource(StringRes.age_verification_cancel_dialog_cancel_button),
        onSecondaryButtonClick = onDismiss,
        null,
        onDismissRequest = {},
    )
}
