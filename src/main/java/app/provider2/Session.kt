/*
 * Translates saved-account events from the login navigation layer into AccountSmartLockState
 * values; the class holds no state of its own.
 */
package app.provider2

import app.login.navigation.SavedAccountEvent

class Session {

    fun mapSmartLockEvent(eventSmartLock: SavedAccountEvent): AccountSmartLockState {
        // This when has no else branch, so it compiles only while these three cases cover every
        // SavedAccountEvent; fields are copied, and no-account maps to the shared Empty.
        return when (eventSmartLock) {
            is SavedAccountEvent.GetSavedAccountSuccessEvent -> {
                AccountSmartLockState.GetSavedAccountSuccess(
                    eventSmartLock.email,
                    eventSmartLock.password,
                    eventSmartLock.userRequested
                )
            }
            is SavedAccountEvent.NoAccountEvent -> AccountSmartLockState.Empty
            is SavedAccountEvent.SaveAttemptEvent -> AccountSmartLockState.SaveAttempt(
                eventSmartLock.success, eventSmartLock.userRequested
            )
        }
    }
}
