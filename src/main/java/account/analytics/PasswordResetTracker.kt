/*
 * Reports reset-password and forgot-password screen actions to analytics. onEvent matches the
 * action to at most one private helper. That helper sends a Screen event to the AnalyticsListener,
 * or a form event to FormEventLogger under the reset or forgot route and form name. onEvent then
 * logs the action lazily. The class also acts as a () -> String that returns its simple class
 * name.
 */
package account.analytics

import app.vouchers.factories.FormEventLogger
import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import app.crashlog.logLazily
import resetpassword.ResetPasswordAction
import app.tracking.TrackingEvent

class PasswordResetTracker(
    private val eventLogger: AnalyticsListener,
    private val formTracker: FormEventLogger
) : () -> String {
    // Log tag for this class
    private val tagProvider: () -> String = { PasswordResetTracker::class.java.simpleName }

    /**
     * Screen views go to the listener as a generic "Screen" event named by the reset-password
     * route, not through the form logger.
     */
    private fun trackScreenView() {
        val evBuilder = TrackingEvent.newBuilder("Screen")
        evBuilder.putString("screenName", RouteRegistry.resetPassword)
        eventLogger.onEvent(evBuilder.build())
    }

    /**
     * Reported as a new-reset-link click on the forgot-password form.
     */
    private fun logForgotPasswordViewed() {
        formTracker.trackRequestNewResetLinkClick(RouteRegistry.forgotPassword, "password_forgot")
    }

    /**
     * ResetSubmitted counts as the form start and ResetSuccess as the form submit, while ResetSent
     * is the form success.
     */
    private fun logResetSubmitted() {
        formTracker.trackFormStart(RouteRegistry.resetPassword, "password_reset")
    }

    private fun logResetSuccess() {
        formTracker.trackFormSubmit(RouteRegistry.resetPassword, "password_reset")
    }

    private fun logResetSent(conversationId: String?) {
        formTracker.trackFormSuccess(
            RouteRegistry.resetPassword,
            "password_reset",
            conversationId = conversationId
        )
    }

    /**
     * Field names are passed in the set's iteration order.
     */
    private fun logInlineErrors(fields: Set<String>) {
        formTracker.trackInlineError(
            RouteRegistry.resetPassword,
            "password_reset",
            fields.toList()
        )
    }

    /**
     * conversationId defaults to null; PasswordsDoNotMatch omits it because that action carries no
     * id.
     */
    private fun logResetError(errorDescription: String, conversationId: String? = null) {
        formTracker.trackFormError(
            RouteRegistry.resetPassword,
            "password_reset",
            errorDescription,
            conversationId = conversationId
        )
    }

    /**
     * An invalid link is reported as a forgot-password form error, not a reset error.
     */
    private fun logResetLinkInvalid(conversationId: String?) {
        formTracker.trackFormError(
            RouteRegistry.forgotPassword,
            "password_forgot",
            "reset_link_invalid",
            conversationId = conversationId
        )
    }

    private fun logForgotPasswordSent(conversationId: String?) {
        formTracker.trackFormSuccess(
            RouteRegistry.forgotPassword,
            "password_forgot",
            conversationId = conversationId
        )
    }

    /**
     * Returns "PasswordResetTracker", the simple class name.
     */
    override fun invoke(): String {
        return tagProvider()
    }

    fun onEvent(event: ResetPasswordAction) {
        when (event) {
            ResetPasswordAction.ScreenView -> trackScreenView()
            ResetPasswordAction.ForgotPasswordViewed -> logForgotPasswordViewed()
            ResetPasswordAction.ResetSubmitted -> logResetSubmitted()
            ResetPasswordAction.ResetSuccess -> logResetSuccess()
            is ResetPasswordAction.ResetSent -> logResetSent(event.conversationId)
            is ResetPasswordAction.InlineErrors -> logInlineErrors(event.fields)
            is ResetPasswordAction.GenericError -> logResetError("generic_error", event.conversationId)
            is ResetPasswordAction.BreachedCredentials -> logResetError("breached_credentials", event.conversationId)
            ResetPasswordAction.PasswordsDoNotMatch -> logResetError("passwords_do_not_match")
            is ResetPasswordAction.InvalidToken -> logResetError("invalid_token", event.conversationId)
            is ResetPasswordAction.LinkInvalid -> logResetLinkInvalid(event.conversationId)
            is ResetPasswordAction.ForgotPasswordSent -> logForgotPasswordSent(event.conversationId)
            // A verified link and a log-out have no analytics event of their own.
            is ResetPasswordAction.Verified, ResetPasswordAction.Logout -> Unit
        }
        // Runs after the when for every action, including Verified and Logout; the message is
        // built inside the lambda passed to logLazily.
        logLazily { "Logging event $event" }
    }

    companion object
}
