/*
 * Bundles the content's callbacks: item selection, save press and save-confirmation dialog
 * handlers.
 */
package app.norvirex

internal data class ContentClickActions(
    val onItemSelected: (NorviRexItem) -> Unit,
    val onSaveButtonPressed: () -> Unit,
    val saveConfirmationDialogActions: SaveConfirmationDialogActions,
)
