/*
 * Tracks whether an account deletion is idle or currently running.
 */
package app.provider2

sealed class DeleteAccountState {
    object Idle : DeleteAccountState()
    object InProgress : DeleteAccountState()
}
