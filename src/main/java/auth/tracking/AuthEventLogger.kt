package auth.tracking

import analytics.ANALYTICS_CAPTCHA_SCREEN_NAME
import analytics.ANALYTICS_GUEST_SIGN_UP_SCREEN_NAME
import analytics.ANALYTICS_LOGIN_SCREEN_NAME
import analytics.ANALYTICS_SIGN_UP_SCREEN_NAME
import app.analytics2.AnalyticsListener
import coroutines.CoroutineContexts
import app.crashlog.CrashLogger
import kotlinx.coroutines.withContext

/**
 * Turns each AuthEvent into its analytics form event and also forwards it to the identify logger.
 */
class AuthEventLogger(
    private val eventLogger: AnalyticsListener,
    private val identifyEventLogger: IdentifyEventLogger,
    private val coroutineContexts: CoroutineContexts,
    private val crashLogger: CrashLogger
) {

    suspend fun logEvent(
        authEvent: AuthEvent,
        conversationId: String? = null
    ) {
        // withContext suspends until the form event is built and logged, so the identify call
        // below always runs after it.
        withContext(coroutineContexts.ioContext) {
            toFormEvent(authEvent).apply {
                // This runs after the builder, so the caller's conversationId, even null, replaces
                // any conversationId the builder set.
                this.conversationId = conversationId
            }.logForm(eventLogger, crashLogger)
        }
        // Runs back on the caller's context, not the IO context, with the same conversationId.
        identifyEventLogger.logEvent(authEvent, conversationId)
    }

    /**
     * The when is used as a value and has no else branch, so every AuthEvent case must be mapped
     * here or this will not compile.
     */
    private fun toFormEvent(authEvent: AuthEvent) =
        when (authEvent) {
            AuthEvent.LOGIN_SCREEN_VIEW -> newScreenEvent { screenName = ANALYTICS_LOGIN_SCREEN_NAME }
            AuthEvent.LOGIN_START_EMAIL_ADDRESS_ENTRY -> newLoginFormEvent { eventLabel = "start" }
            AuthEvent.LOGIN_ACCOUNT_CREDENTIALS_ERROR ->
                newLoginFormEvent { eventLabel = "error_account_not_recognised" }
            AuthEvent.LOGIN_INVALID_EMAIL -> newLoginFormEvent { eventLabel = "error_invalid_email" }
            AuthEvent.LOGIN_INVALID_PASSWORD -> newLoginFormEvent { eventLabel = "error_invalid_password" }
            AuthEvent.LOGIN_AUTHENTICATION_API_ERROR ->
                newLoginFormEvent { eventLabel = "error_authentication_api" }
            AuthEvent.LOGIN_SUCCESS_NATIVE -> newLoginFormEvent {
                eventLabel = "success"
                signInType = "native"
            }
            // Unlike the native, Facebook and Google branches, email success sets no signInType.
            AuthEvent.LOGIN_SUCCESS_EMAIL -> newLoginFormEvent { eventLabel = "success" }
            AuthEvent.LOGIN_SUCCESS_FACEBOOK -> newLoginFormEvent {
                eventLabel = "success"
                signInType = "facebook"
            }
            AuthEvent.LOGIN_SUCCESS_GOOGLE -> newLoginFormEvent {
                eventLabel = "success"
                signInType = "google"
            }
            AuthEvent.SIGN_UP_SCREEN_VIEW -> newScreenEvent { screenName = ANALYTICS_SIGN_UP_SCREEN_NAME }
            AuthEvent.SIGN_UP_START_EMAIL_ADDRESS_ENTRY -> newSignUpFormEvent { eventLabel = "start" }
            AuthEvent.SIGN_UP_INVALID_PASSWORD -> newSignUpFormEvent { eventLabel = "error_invalid_password" }
            AuthEvent.SIGN_UP_INVALID_EMAIL -> newSignUpFormEvent { eventLabel = "error_invalid_email" }
            AuthEvent.SIGN_UP_INVALID_NAME -> newSignUpFormEvent { eventLabel = "error_invalid_name" }
            AuthEvent.SIGN_UP_INVALID_FIRST_NAME ->
                newSignUpFormEvent { eventLabel = "error_invalid_first_name" }
            AuthEvent.SIGN_UP_INVALID_LAST_NAME ->
                newSignUpFormEvent { eventLabel = "error_invalid_last_name" }
            AuthEvent.SIGN_UP_ACCOUNT_EXISTS_ERROR ->
                newSignUpFormEvent { eventLabel = "error_account_already_exists" }
            AuthEvent.SIGN_UP_AUTHENTICATION_API_ERROR ->
                newSignUpFormEvent { eventLabel = "error_authentication_api" }
            AuthEvent.SIGN_UP_SUCCESS -> newSignUpFormEvent {
                eventLabel = "success"
                // The builder sets conversationId2 here, but logEvent then overwrites
                // conversationId with its own argument.
                conversationId = conversationId2
            }
            AuthEvent.SIGN_UP_SUBMIT -> newSignUpFormEvent {
                eventLabel = "submit"
                conversationId = conversationId2
            }
            AuthEvent.GUEST_SIGN_UP_SCREEN_VIEW ->
                newScreenEvent { screenName = ANALYTICS_GUEST_SIGN_UP_SCREEN_NAME }
            AuthEvent.GUEST_SIGN_UP_START_EMAIL_ADDRESS_ENTRY -> newGuestSignUpFormEvent { eventLabel = "start" }
            AuthEvent.GUEST_SIGN_UP_INVALID_EMAIL ->
                newGuestSignUpFormEvent { eventLabel = "error_invalid_email" }
            AuthEvent.GUEST_SIGN_UP_INVALID_NAME ->
                newGuestSignUpFormEvent { eventLabel = "error_invalid_name" }
            AuthEvent.GUEST_SIGN_UP_AUTHENTICATION_API_ERROR ->
                newGuestSignUpFormEvent { eventLabel = "error_authentication_api" }
            AuthEvent.GUEST_SIGN_UP_SUCCESS -> newGuestSignUpFormEvent { eventLabel = "success" }
            AuthEvent.CAPTCHA_SCREEN_VIEW -> newScreenEvent { screenName = ANALYTICS_CAPTCHA_SCREEN_NAME }
            // Captcha events share labels such as "info", "cancel" and "success", so authType is
            // the only field that tells signup from login.
            AuthEvent.CAPTCHA_VIEW_INFO_ON_CREATE_ACCOUNT -> newCaptchaFormEvent {
                eventLabel = "info"
                authType = "signup"
            }
            AuthEvent.CAPTCHA_VIEW_INFO_ON_LOGIN -> newCaptchaFormEvent {
                eventLabel = "info"
                authType = "login"
            }
            AuthEvent.CAPTCHA_CANCEL_ON_CREATE_ACCOUNT -> newCaptchaFormEvent {
                eventLabel = "cancel"
                authType = "signup"
            }
            AuthEvent.CAPTCHA_CANCEL_ON_LOGIN -> newCaptchaFormEvent {
                eventLabel = "cancel"
                authType = "login"
            }
            AuthEvent.CAPTCHA_SUCCESS_ON_CREATE_ACCOUNT -> newCaptchaFormEvent {
                eventLabel = "success"
                authType = "signup"
            }
            AuthEvent.CAPTCHA_SUCCESS_ON_LOGIN -> newCaptchaFormEvent {
                eventLabel = "success"
                authType = "login"
            }
            // Logout uses its own form builder rather than one of the screen or form event
            // builders above.
            AuthEvent.LOGOUT -> logoutForm()
        }
}
