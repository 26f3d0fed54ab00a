/*
 * Groups four no-argument callbacks so they can be passed as one value.
 */
package app.norvirex

data class SaveConfirmationDialogActions(
    val onConfirmSaveButtonClick: () -> Unit,
    val onCancelSaveButtonClick: () -> Unit,
    val onLinkClick: () -> Unit,
    val onDeclineSaveConfirmationDialog: () -> Unit
)
