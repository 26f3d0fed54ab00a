/*
 * Lists the SmartLock outcomes the tracker reports. Seven fixed outcomes are singleton objects,
 * and four data classes carry a flag that picks the eventExtra value sent.
 */
package app.smartlock

sealed class SmartLockTrackingEvent {
    object NoSavedAccounts : SmartLockTrackingEvent()
    object AutoSignInDisabled : SmartLockTrackingEvent()
    object SavePasswordSuccess : SmartLockTrackingEvent()
    object SavePasswordDeclined : SmartLockTrackingEvent()
    object SavePasswordUpdateFailure : SmartLockTrackingEvent()
    object GetSavedAccountFailed : SmartLockTrackingEvent()
    object GetSavedAccountDeclined : SmartLockTrackingEvent()
    data class DeleteCredentials(val isSuccessful: Boolean) : SmartLockTrackingEvent()
    data class ConnectionEvent(val isSuccessful: Boolean) : SmartLockTrackingEvent()
    /**
     * userRequested chooses between the "success user requested" and "success automatic" extras,
     * and failures come through the separate GetSavedAccountFailed object.
     */
    data class GetSavedAccount(val userRequested: Boolean) : SmartLockTrackingEvent()
    data class SavedPassword(val isSuccessful: Boolean) : SmartLockTrackingEvent()
}
