/*
 * Events for loading and saving a stored account; both cases that carry data record whether the
 * user asked for the action.
 */
package app.login.navigation

/**
 * Events about the saved account.
 */
sealed class SavedAccountEvent {

    data class GetSavedAccountSuccessEvent(val email: String, val password: String, val userRequested: Boolean) :
        SavedAccountEvent()

    object NoAccountEvent : SavedAccountEvent()

    data class SaveAttemptEvent(val success: Boolean, val userRequested: Boolean) : SavedAccountEvent()
}
