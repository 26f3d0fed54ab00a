/*
 * Turns login-screen callbacks into analytics events sent through a TrackerChannel. Each public
 * on* method builds one LoginEvent and hands it to dispatchEvent. dispatchEvent drops the event
 * unless the SnowPlow feature is enabled; otherwise it sends exactly one tracker event for it. The
 * error methods fix the provider and take the message from errorKey, while dispatchEvent chooses
 * the error event class mainly from the error type.
 */
package account.analytics

import auth.LoginRequest
import com.privomex.analytics.model.ContextApiV1_0_0
import com.privomex.analytics.model.ContextAuthenticationV1_0_2
import com.privomex.analytics.model.ContextAuthenticationV1_0_2.Provider
import com.privomex.analytics.model.ContextErrorV1_0_0
import com.privomex.analytics.model.cust.ContextCustomerV1_0_1
import analytics.event.AccountLoginEvent
import analytics.event.LoginEmailErrorEvent
import analytics.event.LoginEmailSubmitEvent
import analytics.event.LoginErrorType
import analytics.event.LoginErrorType.*
import analytics.event.LoginFacebookErrorEvent
import analytics.event.LoginFacebookSelectEvent
import analytics.event.LoginGoogleErrorEvent
import analytics.event.LoginGoogleSelectEvent
import analytics.event.LoginGuestErrorEvent
import analytics.event.LoginGuestFormSubmitEvent
import features.SnowPlowEventsFeature
import app.util3.HashUtils.sha256
import app.analytics.authentication.AuthenticationContextMapper
import app.firebase.TrackerChannel

class LoginTracker(
    private val eventTracker: TrackerChannel,
    private val snowPlowFeature: SnowPlowEventsFeature
) {
    /**
     * Null or blank ids, such as "  ", yield null, so the event carries no API context; any other
     * id is wrapped with the fixed name "loginAPI".
     */
    private fun createApiContext(conversationId: String?): ContextApiV1_0_0? {
        return if (conversationId != null && !conversationId.isBlank()) {
            ContextApiV1_0_0(
                conversationId = conversationId,
                name = "loginAPI"
            )
        } else null
    }

    /**
     * Success and LoginError are declared here and the submit events in sibling files;
     * dispatchEvent has a branch for each.
     */
    sealed class LoginEvent {
        /**
         * A completed login; unlike LoginError its conversationId is non-null, and status stays
         * null unless given.
         */
        data class Success(
            val conversationId: String,
            val emailHash: String?,
            val provider: Provider,
            val status: ContextCustomerV1_0_1.Status? = null
        ) : LoginEvent()

        /**
         * A failed login; the on*Error methods fill errorMessage from errorKey and fix provider to
         * the calling channel.
         */
        data class LoginError(
            val conversationId: String?,
            val errorMessage: String,
            val errorType: LoginErrorType,
            val provider: Provider
        ) : LoginEvent()
    }

    /**
     * There is no else branch, so a new LoginErrorType entry fails to compile until it gets a key
     * here. Three API error types share one key, so the event class, not the message, tells them
     * apart.
     */
    private fun errorKey(errorType: LoginErrorType): String {
        return when (errorType) {
            UNKNOWN -> "Unknown_error"
            TOO_MANY_CONNECTIONS -> "Too_many_login_attempts"
            INVALID_CREDENTIALS -> "invalid_username_or_password"
            ADDRESS_CLAIM_MISSING -> "missing_email_from_social_provider"
            GUEST_API_ERROR -> "error_authentication_api"
            FACEBOOK_API -> "error_authentication_api"
            FACEBOOK_CANCELLED -> "cancel_facebook"
            FACEBOOK_PERMISSION_DENIED -> "error_email_permission_denied"
            GOOGLE_CANCELLED -> "cancel_google"
            GOOGLE_API -> "error_authentication_api"
        }
    }

    private fun dispatchEvent(event: LoginEvent) {
        // The flag is read on every call, so a toggle applies from the next event, and events
        // raised while it is disabled are dropped rather than queued.
        if (!snowPlowFeature.isEnabled()) return

        when (event) {
            is LoginEvent.Success -> {
                // Copies status, email hash and provider into the customer and authentication
                // contexts, and adds an API context when the conversation id is non-blank.
                eventTracker.trackEvent(
                    event = AccountLoginEvent(
                        contextApi = createApiContext(conversationId = event.conversationId),
                        contextCustomer = ContextCustomerV1_0_1(
                            status = event.status,
                            emailHash = event.emailHash
                        ),
                        contextAuthentication = ContextAuthenticationV1_0_2(
                            provider = event.provider
                        )
                    )
                )
            }

            is LoginEmailSubmit -> {
                // Only the hash is sent; the customer status is always null for this event.
                eventTracker.trackEvent(
                    event = LoginEmailSubmitEvent(
                        contextCustomer = ContextCustomerV1_0_1(
                            status = null,
                            emailHash = event.emailHash
                        )
                    )
                )
            }

            // The submit objects are singletons, so these branches match by equality instead of an
            // is check and send events with no context.
            LoginFacebookSubmit -> {
                eventTracker.trackEvent(event = LoginFacebookSelectEvent())
            }

            LoginGoogleSubmit -> {
                eventTracker.trackEvent(event = LoginGoogleSelectEvent())
            }

            LoginGuestSubmit -> {
                eventTracker.trackEvent(event = LoginGuestFormSubmitEvent())
            }

            is LoginEvent.LoginError -> {
                // Built once, so every error branch below sends the same API and error contexts;
                // the error code is always null.
                val api = createApiContext(conversationId = event.conversationId)
                val error = ContextErrorV1_0_0(
                    message = event.errorMessage,
                    code = null
                )
                // The error type is checked before the provider. For example,
                // onGoogleError(TOO_MANY_CONNECTIONS) reaches the shared branch and, with provider
                // GOOGLE, sends LoginGoogleErrorEvent. onGuestError's GUEST_API_ERROR goes
                // straight to LoginGuestErrorEvent.
                when (event.errorType) {
                    // Credential errors are tracked under the provider that was used
                    INVALID_CREDENTIALS, TOO_MANY_CONNECTIONS, ADDRESS_CLAIM_MISSING, UNKNOWN -> {
                        // Any other provider is tracked as an email error
                        when (event.provider) {
                            Provider.FACEBOOK -> eventTracker.trackEvent(
                                event = LoginFacebookErrorEvent(
                                    contextApi = api,
                                    contextError = error
                                )
                            )
                            Provider.GOOGLE -> eventTracker.trackEvent(
                                event = LoginGoogleErrorEvent(
                                    contextApi = api,
                                    contextError = error
                                )
                            )
                            else -> eventTracker.trackEvent(
                                event = LoginEmailErrorEvent(
                                    contextApi = api,
                                    contextError = error
                                )
                            )
                        }
                    }

                    // Facebook-specific types send the Facebook error event whatever provider the
                    // event carries, and the Google-specific types below do the same for Google.
                    FACEBOOK_CANCELLED, FACEBOOK_API, FACEBOOK_PERMISSION_DENIED -> {
                        eventTracker.trackEvent(
                            event = LoginFacebookErrorEvent(
                                contextApi = api,
                                contextError = error
                            )
                        )
                    }

                    GOOGLE_CANCELLED, GOOGLE_API -> {
                        eventTracker.trackEvent(
                            event = LoginGoogleErrorEvent(
                                contextApi = api,
                                contextError = error
                            )
                        )
                    }

                    GUEST_API_ERROR -> {
                        eventTracker.trackEvent(
                            event = LoginGuestErrorEvent(
                                contextApi = api,
                                contextError = error
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * AuthenticationContextMapper turns the request and conversation id into a LoginEvent, which
     * is then gated and routed like the others.
     */
    fun onCredentialsSubmit(credentials: LoginRequest, conversationId: String?) {
        dispatchEvent(AuthenticationContextMapper.buildRequest(credentials, conversationId))
    }

    /**
     * The address is hashed with sha256 here, so the tracked event holds only the hash, not the
     * raw email.
     */
    fun onEmailSubmit(emailAddress: String) {
        dispatchEvent(
            LoginEmailSubmit(
                emailHash = sha256(emailAddress)
            )
        )
    }

    fun onGoogleSubmit() {
        dispatchEvent(LoginGoogleSubmit)
    }

    fun onFacebookSubmit() {
        dispatchEvent(LoginFacebookSubmit)
    }

    fun onGuestSubmit() {
        dispatchEvent(LoginGuestSubmit)
    }

    /**
     * Without a conversation id the error event gets no API context; since the provider is
     * FACEBOOK, credential-type errors map to the Facebook error event.
     */
    fun onFacebookError(errorType: LoginErrorType, conversationId: String? = null) {
        dispatchEvent(
            LoginEvent.LoginError(
                conversationId = conversationId,
                errorMessage = errorKey(errorType),
                errorType = errorType,
                provider = Provider.FACEBOOK
            )
        )
    }

    fun onGoogleError(errorType: LoginErrorType, conversationId: String? = null) {
        dispatchEvent(
            LoginEvent.LoginError(
                conversationId = conversationId,
                errorMessage = errorKey(errorType),
                errorType = errorType,
                provider = Provider.GOOGLE
            )
        )
    }

    /**
     * The error type is fixed, so errorKey always yields "error_authentication_api" and
     * dispatchEvent always sends LoginGuestErrorEvent.
     */
    fun onGuestError(conversationId: String?) {
        val errorType = LoginErrorType.GUEST_API_ERROR
        dispatchEvent(
            LoginEvent.LoginError(
                conversationId = conversationId,
                errorMessage = errorKey(errorType),
                errorType = errorType,
                provider = Provider.GUEST
            )
        )
    }

    /**
     * Provider EMAIL falls into the else branch for credential-type errors, so
     * INVALID_CREDENTIALS, for example, sends LoginEmailErrorEvent with message
     * "invalid_username_or_password".
     */
    fun onEmailError(errorType: LoginErrorType, conversationId: String?) {
        dispatchEvent(
            LoginEvent.LoginError(
                conversationId = conversationId,
                errorMessage = errorKey(errorType),
                errorType = errorType,
                provider = Provider.EMAIL
            )
        )
    }
}
