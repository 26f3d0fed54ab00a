/*
 * Turns each authentication event into an analytics form event and records it, then passes the
 * same event to a second identify logger. The public suspend method drives this. It builds the
 * form event from a mapping that takes one branch per event constant, stamps the conversation id
 * onto it, and hands it to logForm together with the analytics listener and crash logger, on the
 * IO context. Only after that step returns does the identify logger receive the event, so the two
 * loggings run one after the other and never in parallel.
 */
package auth.tracking

import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import coroutines.CoroutineContexts
import app.crashlog.CrashLogger
import kotlinx.coroutines.withContext

class AuthEventLogger(
    private val eventLogger: AnalyticsListener,
    private val identifyEventLogger: IdentifyEventLogger,
    private val coroutineContexts: CoroutineContexts,
    private val crashLogger: CrashLogger
) {

    /**
     * The conversation id defaults to null and is forwarded to both loggers unchanged. A call
     * without it therefore records both events with no conversation id.
     */
    suspend fun logEvent(
        authEvent: AuthEvent,
        conversationId: String? = null
    ) {
        // withContext suspends until logForm finishes on the IO context, so any exception from
        // that block propagates before the identify logger runs.
        withContext(coroutineContexts.ioContext) {
            // apply assigns the conversation id to every built event, whatever its type, so
            // screen, login and captcha events carry it too, not only the sign-up branches.
            logForm(toFormEvent(authEvent, conversationId).apply {
                this.conversationId = conversationId
            }, eventLogger, crashLogger)
        }
        // This runs back on the caller's context, after the form event has been handed off.
        identifyEventLogger.logEvent(authEvent, conversationId)
    }

    /**
     * The when has no else branch and is used as an expression, so it must cover every AuthEvent
     * case to compile. Screen views map to screenForm with a route, flow steps map to a form
     * builder with an eventLabel, and logout maps to a form with no fields set.
     */
    private fun toFormEvent(authEvent: AuthEvent, conversationId2: String?) =
        when (authEvent) {
            AuthEvent.LOGIN_SCREEN_VIEW -> screenForm { screenName = RouteRegistry.login }
            AuthEvent.LOGIN_START_EMAIL_ADDRESS_ENTRY -> loginForm { eventLabel = "start" }
            AuthEvent.LOGIN_ACCOUNT_CREDENTIALS_ERROR ->
                loginForm { eventLabel = "error_account_not_recognised" }
            AuthEvent.LOGIN_INVALID_EMAIL -> loginForm { eventLabel = "error_invalid_email" }
            AuthEvent.LOGIN_INVALID_PASSWORD -> loginForm { eventLabel = "error_invalid_password" }
            AuthEvent.LOGIN_AUTHENTICATION_API_ERROR ->
                loginForm { eventLabel = "error_authentication_api" }
            AuthEvent.LOGIN_SUCCESS_NATIVE -> loginForm {
                eventLabel = "success"
                signInType = "native"
            }
            // Email login shares the "success" label with native, Facebook and Google logins but
            // leaves signInType unset. Those three differ only by signInType.
            AuthEvent.LOGIN_SUCCESS_EMAIL -> loginForm { eventLabel = "success" }
            AuthEvent.LOGIN_SUCCESS_FACEBOOK -> loginForm {
                eventLabel = "success"
                signInType = "facebook"
            }
            AuthEvent.LOGIN_SUCCESS_GOOGLE -> loginForm {
                eventLabel = "success"
                signInType = "google"
            }
            AuthEvent.SIGN_UP_SCREEN_VIEW -> screenForm { screenName = RouteRegistry.signUp }
            AuthEvent.SIGN_UP_START_EMAIL_ADDRESS_ENTRY -> signUpForm { eventLabel = "start" }
            AuthEvent.SIGN_UP_INVALID_PASSWORD -> signUpForm { eventLabel = "error_invalid_password" }
            AuthEvent.SIGN_UP_INVALID_EMAIL -> signUpForm { eventLabel = "error_invalid_email" }
            AuthEvent.SIGN_UP_INVALID_NAME -> signUpForm { eventLabel = "error_invalid_name" }
            AuthEvent.SIGN_UP_INVALID_FIRST_NAME ->
                signUpForm { eventLabel = "error_invalid_first_name" }
            AuthEvent.SIGN_UP_INVALID_LAST_NAME ->
                signUpForm { eventLabel = "error_invalid_last_name" }
            AuthEvent.SIGN_UP_ACCOUNT_EXISTS_ERROR ->
                signUpForm { eventLabel = "error_account_already_exists" }
            AuthEvent.SIGN_UP_AUTHENTICATION_API_ERROR ->
                signUpForm { eventLabel = "error_authentication_api" }
            // Inside this builder conversationId2 is the same value that logEvent later assigns
            // again through apply.
            AuthEvent.SIGN_UP_SUCCESS -> signUpForm {
                eventLabel = "success"
                conversationId = conversationId2
            }
            AuthEvent.SIGN_UP_SUBMIT -> signUpForm {
                eventLabel = "submit"
                conversationId = conversationId2
            }
            AuthEvent.GUEST_SIGN_UP_SCREEN_VIEW ->
                screenForm { screenName = RouteRegistry.signUpGuest }
            AuthEvent.GUEST_SIGN_UP_START_EMAIL_ADDRESS_ENTRY -> guestSignUpForm { eventLabel = "start" }
            AuthEvent.GUEST_SIGN_UP_INVALID_EMAIL ->
                guestSignUpForm { eventLabel = "error_invalid_email" }
            AuthEvent.GUEST_SIGN_UP_INVALID_NAME ->
                guestSignUpForm { eventLabel = "error_invalid_name" }
            AuthEvent.GUEST_SIGN_UP_AUTHENTICATION_API_ERROR ->
                guestSignUpForm { eventLabel = "error_authentication_api" }
            AuthEvent.GUEST_SIGN_UP_SUCCESS -> guestSignUpForm { eventLabel = "success" }
            AuthEvent.CAPTCHA_SCREEN_VIEW -> screenForm { screenName = RouteRegistry.googleRecaptcha }
            // Each captcha outcome pairs one label with authType. For example,
            // CAPTCHA_CANCEL_ON_LOGIN yields label "cancel" with authType "login".
            AuthEvent.CAPTCHA_VIEW_INFO_ON_CREATE_ACCOUNT -> captchaForm {
                eventLabel = "info"
                authType = "signup"
            }
            AuthEvent.CAPTCHA_VIEW_INFO_ON_LOGIN -> captchaForm {
                eventLabel = "info"
                authType = "login"
            }
            AuthEvent.CAPTCHA_CANCEL_ON_CREATE_ACCOUNT -> captchaForm {
                eventLabel = "cancel"
                authType = "signup"
            }
            AuthEvent.CAPTCHA_CANCEL_ON_LOGIN -> captchaForm {
                eventLabel = "cancel"
                authType = "login"
            }
            AuthEvent.CAPTCHA_SUCCESS_ON_CREATE_ACCOUNT -> captchaForm {
                eventLabel = "success"
                authType = "signup"
            }
            AuthEvent.CAPTCHA_SUCCESS_ON_LOGIN -> captchaForm {
                eventLabel = "success"
                authType = "login"
            }
            AuthEvent.LOGOUT -> logoutForm()
        }
}
