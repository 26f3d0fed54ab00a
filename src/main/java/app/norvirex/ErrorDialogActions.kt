/*
 * Holds the two callbacks an error dialog offers: exit or retry.
 */
package app.norvirex

internal data class ErrorDialogActions(
    val onExit: () -> Unit,
    val onRetry: () -> Unit,
)
