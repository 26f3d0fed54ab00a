/*
 * Turns each SmartLockTrackingEvent into an analytics TrackingEvent and hands it to the injected
 * AnalyticsListener. logEvent switches to the I/O context from CoroutineContexts, picks the
 * payload with a when over the sealed event type, and then writes one debug log line.
 * buildSmartLockEvent supplies the shared event name and eventAction key, and branches add
 * eventExtra where the event needs one. The class keeps no mutable state.
 */
package app.smartlock

import app.analytics2.AnalyticsListener
import app.crashlog.DebugLogger
import app.tracking.TrackingEvent
import coroutines.CoroutineContexts
import kotlinx.coroutines.withContext

/**
 * Both dependencies are injected: eventLogger receives every built event, and coroutineContexts
 * only supplies the context logEvent runs in.
 */
class SmartLockTracker(private val eventLogger: AnalyticsListener,
                       private val coroutineContexts: CoroutineContexts) {
    /**
     * Starts every event with the name "SmartLock" and the given eventAction, returning the
     * unbuilt builder so callers can still add eventExtra before calling build().
     */
    private fun buildSmartLockEvent(action: String): TrackingEvent.Builder {
        return TrackingEvent.newBuilder("SmartLock")
                .putString("eventAction", action)
    }

    /**
     * Must be called from a coroutine, and returns once onEvent and DebugLogger.logInfo have
     * returned. Example: DeleteCredentials(false) yields a "SmartLock" event with eventAction
     * "delete_credentials" and eventExtra "failure".
     */
    suspend fun logEvent(smartLockTrackingEvent: SmartLockTrackingEvent) {
        // Both the analytics call and the debug log sit inside this block, so they run on the I/O
        // context rather than the caller's.
        withContext(coroutineContexts.ioContext) {
            // There is one branch per subclass, eleven in all, and a new subclass needs its own
            // branch here to be sent. Four subclasses share save_password and three share
            // get_saved_account, told apart only by eventExtra. SavePasswordSuccess sends the same
            // payload as SavedPassword(true), and NoSavedAccounts and AutoSignInDisabled carry no
            // eventExtra.
            when (smartLockTrackingEvent) {
                is SmartLockTrackingEvent.NoSavedAccounts ->
                    eventLogger.onEvent(
                            buildSmartLockEvent("no_saved_accounts")
                                    .build())

                is SmartLockTrackingEvent.AutoSignInDisabled ->
                    eventLogger.onEvent(
                            buildSmartLockEvent("auto_sign_in_disabled")
                                    .build())

                is SmartLockTrackingEvent.SavePasswordSuccess ->
                    eventLogger.onEvent(
                            buildSmartLockEvent("save_password")
                                    .putString(
                                            "eventExtra",
                                            "success")
                                    .build())

                is SmartLockTrackingEvent.SavePasswordDeclined ->
                    eventLogger.onEvent(
                            buildSmartLockEvent("save_password")
                                    .putString(
                                            "eventExtra",
                                            "declined")
                                    .build())

                is SmartLockTrackingEvent.SavePasswordUpdateFailure ->
                    eventLogger.onEvent(
                            buildSmartLockEvent("save_password")
                                    .putString(
                                            "eventExtra",
                                            "update failure")
                                    .build())

                is SmartLockTrackingEvent.GetSavedAccountFailed ->
                    eventLogger.onEvent(
                            buildSmartLockEvent("get_saved_account")
                                    .putString(
                                            "eventExtra",
                                            "Failed")
                                    .build())

                is SmartLockTrackingEvent.GetSavedAccountDeclined ->
                    eventLogger.onEvent(
                            buildSmartLockEvent("get_saved_account")
                                    .putString(
                                            "eventExtra",
                                            "declined")
                                    .build())

                is SmartLockTrackingEvent.DeleteCredentials ->
                    eventLogger.onEvent(
                            buildSmartLockEvent("delete_credentials")
                                    .putString(
                                            "eventExtra",
                                            if (smartLockTrackingEvent.isSuccessful) "success" else "failure")
                                    .build()
                    )

                is SmartLockTrackingEvent.ConnectionEvent ->
                    eventLogger.onEvent(
                            buildSmartLockEvent("ConnectionResult")
                                    .putString(
                                            "eventExtra",
                                            if (smartLockTrackingEvent.isSuccessful) "success" else "failure")
                                    .build())

                is SmartLockTrackingEvent.GetSavedAccount ->
                    eventLogger.onEvent(
                            buildSmartLockEvent("get_saved_account")
                                    .putString(
                                            "eventExtra",
                                            if (smartLockTrackingEvent.userRequested) "success user requested" else "success automatic")
                                    .build())

                is SmartLockTrackingEvent.SavedPassword ->
                    eventLogger.onEvent(
                            buildSmartLockEvent("save_password")
                                    .putString(
                                            "eventExtra",
                                            if (smartLockTrackingEvent.isSuccessful) "success" else "failure")
                                    .build())
            }
            // Runs once per call for every event type, after the analytics call, and the message
            // does not name which event was sent.
            DebugLogger.logInfo(TrackerTag.TAG,
                    "Logging SmartLock tracking event.")
        }
    }
}
