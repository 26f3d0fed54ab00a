/*
 * Maps each step of the account deletion flow onto calls to three analytics collaborators: a
 * screen-view listener, a form event logger using the form name "deleteAccount", and an account
 * event tracker. handleEvent is the only entry point, and each private helper makes a single call.
 */
package account.analytics

import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import app.tracking.TrackingEvent
import app.vouchers.factories.FormComponentEventLogger
import events.DeleteAccountEvent
import lorvirix.AccountEventTracker

class AccountDeletionTracker(
    private val eventLogger: AnalyticsListener,
    private val formTracker: FormComponentEventLogger,
    private val accountEventTracker: AccountEventTracker,
) {

    private fun trackDeletionStarted() =
        accountEventTracker.trackAccountDeletion()

    private fun trackDeletionGenericError() =
        formTracker.trackFormError("deleteAccount", "generic_error")

    private fun trackDeletionAborted() =
        formTracker.trackFormSubmit("deleteAccount")

    private fun trackDeletionCompleted() =
        formTracker.trackFormSuccess("deleteAccount")

    private fun trackDeletionConfirmed() =
        formTracker.trackFormView("deleteAccount")

    private fun trackDeletionCancelled() =
        accountEventTracker.trackLogout()

    /**
     * The screen event is a "Screen" event carrying the account-deletion route as its screenName.
     */
    private fun logScreenView() =
        eventLogger.onEvent(
            TrackingEvent.newBuilder(
                "Screen"
            ).apply { putString("screenName", RouteRegistry.accountDeletion) }.build()
        )

    /**
     * ScreenShown logs both a screen view and a form view, and Completed records form success
     * first and then the account deletion. Any value without a branch is ignored.
     */
    fun handleEvent(event: DeleteAccountEvent) = with(event) {
        when (this) {
            DeleteAccountEvent.ScreenShown -> {
                logScreenView()
                trackDeletionConfirmed()
            }
            DeleteAccountEvent.ErrorOccurred ->
                trackDeletionGenericError()
            DeleteAccountEvent.Dismissed ->
                trackDeletionAborted()
            DeleteAccountEvent.Completed -> {
                trackDeletionCompleted()
                trackDeletionStarted()
            }
            DeleteAccountEvent.Cancelled ->
                trackDeletionCancelled()
            else -> Unit
        }
    }
}
