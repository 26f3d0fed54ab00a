/*
 * Builds a dismissible confirmation dialog with a title, stacked accept and cancel buttons, and a
 * custom body from SaveConfirmationDialogBody that shows the count and one privacy link. Both
 * buttons, the link and a dismiss request are passed straight to the matching callbacks in
 * SaveConfirmationDialogActions, and the dialog keeps no state of its own.
 */
package exclusions.display

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import jet.ui.compose.DialogLink
import jet.ui.compose.JetDialogWithStackedButtons
import app.norvirex.SaveConfirmationDialogActions
import resources.R

@Composable
fun SaveConfirmationDialog(
    clickActions: SaveConfirmationDialogActions,
    count: Int,
    modifier: Modifier = Modifier
) {
    // Body and links stay null here because the text and the clickable link are drawn inside
    // customContent instead.
    JetDialogWithStackedButtons(
        dismissible = true,
        title = stringResource(R.string.exclusions_save_confirmation_dialog_title),
        body = null,
        links = null,
        primaryText = stringResource(R.string.exclusions_save_confirmation_dialog_accept_text),
        onPrimaryButtonClick = clickActions.onConfirmSaveButtonClick,
        secondaryText = stringResource(R.string.exclusions_save_confirmation_dialog_cancel_text),
        onSecondaryButtonClick = clickActions.onCancelSaveButtonClick,
        customContent = SaveConfirmationDialogBody(
            links = getLinksForSaveConfirmationDialog(onLinkClick = clickActions.onLinkClick),
            count = count
        ),
        onDismissRequest = clickActions.onDeclineSaveConfirmationDialog,
    )
}

/**
 * The link text is the same privacy string that the body inserts into its bottom text, so the body
 * can find and underline it there; if the two strings differ, the link never becomes clickable.
 */
@Composable
private fun getLinksForSaveConfirmationDialog(
    onLinkClick: () -> Unit
) = listOf(
    DialogLink(
        textToLinkify = stringResource(R.string.exclusions_save_confirmation_dialog_privacy_text),
        action = onLinkClick
    )
)
