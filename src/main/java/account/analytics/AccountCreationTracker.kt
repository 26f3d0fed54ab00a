/*
 * Turns account-creation outcomes into analytics events and sends them through a TrackerChannel,
 * but only while the SnowPlow events feature reports enabled. Each public method builds a
 * CreateAccountEvent for a success, a failure or an email submit. It hands that event to the
 * private track, which maps each variant to its own event type with matching contexts. The three
 * failure methods share the API name "createAccountAPI" and differ only in their error string.
 */
package account.analytics

import analytics.event.AccountCreateErrorEvent
import analytics.event.AccountCreateEvent
import analytics.event.AccountCreateSubmitEvent
import app.analytics.authentication.AuthenticationContextMapper
import app.firebase.TrackerChannel
import app.util3.HashUtils
import auth.AuthResult
import com.privomex.analytics.model.ContextApiV1_0_0
import com.privomex.analytics.model.ContextErrorV1_0_0
import com.privomex.analytics.model.cust.ContextCustomerV1_0_1
import features.SnowPlowEventsFeature

class AccountCreationTracker(
    private val jetEventTracker: TrackerChannel,
    private val snowPlowEventsFeature: SnowPlowEventsFeature,
) {
    private fun track(event: CreateAccountEvent) {
        // The flag is checked on every call, so turning the feature off drops events at once;
        // nothing is kept to send later.
        if (!snowPlowEventsFeature.isEnabled()) return

        when (event) {
            is CreateAccountEvent.Success -> {
                // A null or empty conversation id yields no API context at all, rather than one
                // holding an empty id.
                val apiContext = if (event.conversationId.isNullOrEmpty()) null else
                    ContextApiV1_0_0(event.conversationId, "createAccountAPI")

                val customerContext = ContextCustomerV1_0_1(event.status, event.emailHash)

                jetEventTracker.trackEvent(
                    AccountCreateEvent(apiContext, customerContext)
                )
            }

            is CreateAccountEvent.Fail -> {
                val apiContext = if (event.conversationId.isNullOrEmpty()) null else
                    ContextApiV1_0_0(event.conversationId, event.name)

                // The error string, such as "error_account_already_exists", becomes the error
                // context; its second value is left null.
                val errorContext = ContextErrorV1_0_0(event.error, null)

                jetEventTracker.trackEvent(
                    AccountCreateErrorEvent(apiContext, errorContext)
                )
            }

            is CreateAccountEvent.Submit -> {
                // A submit carries no status, so only the email hash fills the customer context.
                val customerContext = ContextCustomerV1_0_1(null, event.emailHash)
                jetEventTracker.trackEvent(
                    AccountCreateSubmitEvent(customerContext)
                )
            }
        }
    }

    /**
     * The mapper turns the AuthResult into a CreateAccountEvent, which track then handles like any
     * other variant.
     */
    fun trackSuccess(result: AuthResult) = track(AuthenticationContextMapper.buildContext(result))

    fun trackAuthenticationError(result: AuthResult) {
        track(
            CreateAccountEvent.Fail(
                result.conversationId,
                "createAccountAPI", "error_authentication_api"
            )
        )
    }

    /**
     * The email is hashed with SHA-256 before it enters the event, so the plain address never
     * reaches the tracker.
     */
    fun trackEmailSubmitted(email: String) {
        track(
            CreateAccountEvent.Submit(
                emailHash = HashUtils.sha256(email)
            )
        )
    }

    fun trackIncorrectCredentials(result: AuthResult.InvalidCredentials) {
        track(
            CreateAccountEvent.Fail(
                result.conversationId,
                "createAccountAPI", "error_email_or_password_incorrect_api"
            )
        )
    }

    fun trackAccountExists(result: AuthResult.UserExistsOrInvalidDetails) {
        track(
            CreateAccountEvent.Fail(
                result.conversationId,
                "createAccountAPI", "error_account_already_exists"
            )
        )
    }
}
