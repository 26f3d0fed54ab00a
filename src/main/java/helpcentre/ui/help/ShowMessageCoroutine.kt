/*
 * Private helper that shows a snackbar with a message and an action label on the given host.
 */
package helpcentre.ui.help

import androidx.compose.material.SnackbarHostState

private suspend fun showMessage(
    snackbarHostState: SnackbarHostState,
    message: String,
    actionLabel: String
) {
    snackbarHostState.showSnackbar(message = message, actionLabel = actionLabel)
}
