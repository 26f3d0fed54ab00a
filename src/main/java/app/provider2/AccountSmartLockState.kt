/*
 * Represents outcomes of reading or saving a stored account: none found, retrieved email and
 * password, or save result.
 */
package app.provider2

sealed class AccountSmartLockState {
    object Empty : AccountSmartLockState()

    data class GetSavedAccountSuccess(
        val email: String,
        val password: String,
        val userRequested: Boolean
    ) : AccountSmartLockState()

    data class SaveAttempt(val success: Boolean, val userRequested: Boolean) :
        AccountSmartLockState()
}
