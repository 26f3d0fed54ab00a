package exclusions.display

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import jet.ui.compose.DialogLink
import dialog.jetDialogWithStackedButtons
import app.norvirex.SaveConfirmationDialogActions
import resources.R

@Composable
fun SaveConfirmationDialog(
    clickActions: SaveConfirmationDialogActions,
    count: Int,
    modifier: Modifier = Modifier
) {
    // Decline and dismiss take separate callbacks, so dismissing the dialog is handled apart from
    // pressing cancel.
    jetDialogWithStackedButtons(
        onDismissRequest = true,
        title = stringResource(R.string.exclusions_save_confirmation_dialog_title),
        subtitle = null,
        skipAuthorButton = null,
        acceptButton = stringResource(R.string.exclusions_save_confirmation_dialog_accept_text),
        onAcceptButtonClick = clickActions.onConfirmSaveButtonClick,
        declineButton = stringResource(R.string.exclusions_save_confirmation_dialog_cancel_text),
        onDeclineButtonClick = clickActions.onCancelSaveButtonClick,
        body = SaveConfirmationDialogBody(
            links = getLinksForSaveConfirmationDialog(onLinkClick = clickActions.onLinkClick),
            count = count
        ),
        onDismissClick = clickActions.onDeclineSaveConfirmationDialog,
    )
}

/**
 * The link text comes from the same string resource that is embedded in the body. If the two
 * differ, the link cannot be found and is not clickable.
 */
@Composable
private fun getLinksForSaveConfirmationDialog(
    onLinkClick: () -> Unit
) = listOf(
    DialogLink(
        text = stringResource(R.string.exclusions_save_confirmation_dialog_privacy_text),
        action = onLinkClick
    )
)
