package components

import androidx.compose.runtime.Composable
import jet.ui.compose.JetDialog

/**
 * A confirm/cancel dialog, shown while show is true. Both buttons then call onDismissRequest, so
 * the caller decides whether the dialog closes.
 */
@Composable
fun ConfirmationDialog(
    show: Boolean,
    title: String?,
    message: String?,
    confirmText: String,
    onConfirm: () -> Unit,
    cancelText: String,
    onCancel: () -> Unit,
    content: @Composable () -> Unit,
    onDismissRequest: () -> Unit,
) {
    if (show) {
        JetDialog(
            dismissible = true,
            title = title,
            body = message,
            primaryText = confirmText,
            onPrimaryButtonClick = onConfirm,
            secondaryText = cancelText,
            onSecondaryButtonClick = onCancel,
            customContent = content,
            onDismissRequest = onDismissRequest,
        )
    }
}
