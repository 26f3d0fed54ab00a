/*
 * Translates forgot-password screen events into analytics calls. Form events go to a form event
 * logger under the route RouteRegistry.forgotPassword and the form name "password_forgot", and the
 * screen itself goes to a screen-view listener. handleEvent is the single entry point: it picks a
 * private helper for each event subtype and then writes a log line. The class serves as its own
 * log-tag provider through the delegated function type.
 */
package account.analytics

import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import app.crashlog.logLazily
import app.tracking.TrackingEvent
import app.vouchers.factories.FormEventLogger
import events.ForgotPasswordEvent

// Supplies the class name as the log tag.
class PasswordForgotTracker(
    private val eventLogger: AnalyticsListener,
    private val formTracker: FormEventLogger
) : () -> String by { PasswordForgotTracker::class.java.simpleName } {

    private fun trackFormStarted() {
        formTracker.trackOpenEmailClick(RouteRegistry.forgotPassword, "password_forgot")
    }

    private fun trackFormAbandoned() {
        formTracker.trackWrongAccountClick(RouteRegistry.forgotPassword, "password_forgot")
    }

    // The two error events share this helper and differ only by the error string, either
    // "no_associated_account" or "generic_error".
    private fun trackFormError(
        autoFilledFields: Set<String>,
        errorDescription: String,
        conversationId: String?
    ) = formTracker.trackFormError(
        screenName = RouteRegistry.forgotPassword,
        formName = "password_forgot",
        formErrorType = errorDescription,
        formAutoFilledFields = autoFilledFields.toList(),
        conversationId = conversationId
    )

    // Field names arrive as sets and are sent as lists, in each set's iteration order.
    private fun trackValidationErrors(
        autoFilledFields: Set<String>,
        inlineErrorFields: Set<String>
    ) = formTracker.trackInlineError(
        screenName = RouteRegistry.forgotPassword,
        formName = "password_forgot",
        formInlineErrorFields = inlineErrorFields.toList(),
        formAutoFilledFields = autoFilledFields.toList()
    )

    // A successful submit is reported as a reset email dispatch, carrying the conversation id,
    // which may be null.
    private fun trackFormSubmitted(
        autoFilledFields: Set<String>,
        conversationId: String?
    ) = formTracker.trackResetEmailDispatched(
        screenName = RouteRegistry.forgotPassword,
        formName = "password_forgot",
        formAutoFilledFields = autoFilledFields.toList(),
        conversationId = conversationId
    )

    // Auto-filled fields are reported through the form-start call.
    private fun trackAutoFilled(autoFilledFields: Set<String>) =
        formTracker.trackFormStart(
            screenName = RouteRegistry.forgotPassword,
            formName = "password_forgot",
            formAutoFilledFields = autoFilledFields.toList()
        )

    private fun trackFormCompleted(autoFilledFields: Set<String>) {
        formTracker.trackFormSubmit(
            screenName = RouteRegistry.forgotPassword,
            formName = "password_forgot",
            formAutoFilledFields = autoFilledFields.toList()
        )
    }

    private fun logScreenView() = eventLogger.onEvent(
        TrackingEvent.newBuilder(
            "Screen"
        ).apply { putString("screenName", RouteRegistry.forgotPassword)
    }.build())

    // Because the value of the when feeds into also, it must cover every ForgotPasswordEvent
    // subtype, so a new subtype needs a branch here before this compiles. The log message is built
    // in a lambda passed to logLazily after the tracking call returns.
    fun handleEvent(event: ForgotPasswordEvent) = with(event) {
        when (this) {
            is ForgotPasswordEvent.ScreenShown -> logScreenView()
            is ForgotPasswordEvent.AutoFilled -> trackAutoFilled(autoFilledFields)
            is ForgotPasswordEvent.Completed -> trackFormCompleted(autoFilledFields)
            is ForgotPasswordEvent.Submitted -> trackFormSubmitted(autoFilledFields, conversationId)
            is ForgotPasswordEvent.ValidationFailed -> trackValidationErrors(
                autoFilledFields, fieldNames
            )
            is ForgotPasswordEvent.NoAssociatedAccount -> trackFormError(
                autoFilledFields, "no_associated_account", conversationId
            )
            is ForgotPasswordEvent.GenericError -> trackFormError(
                autoFilledFields, "generic_error", conversationId
            )
            is ForgotPasswordEvent.Started -> trackFormStarted()
            is ForgotPasswordEvent.Abandoned -> trackFormAbandoned()
        }.also { this@PasswordForgotTracker.logLazily { "Logging event $event" } }
    }

    companion object
}
