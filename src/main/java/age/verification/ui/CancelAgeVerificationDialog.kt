package age.verification.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dialog.appDialog
import app.res.StringRes

/**
 * Always shown while composed, so callers hide it by leaving it out of composition; back press is
 * ignored, so only the two buttons can act on it.
 */
@Composable
fun CancelAgeVerificationDialog(
    confirm: () -> Unit,
    onCancel: () -> Unit = {},
) {
    appDialog(
        visible = true,
        title = stringResource(StringRes.age_verification_cancel_dialog_title),
        content = stringResource(StringRes.age_verification_cancel_dialog_content),
        null,
        confirmText = stringResource(StringRes.age_verification_cancel_dialog_confirm_button),
        onConfirm = onCancel,
        dismissText = stringResource(StringRes.age_verification_cancel_dialog_cancel_button),
        onDismiss = confirm,
        null,
        onBackPressed = {},
    )
}
