/*
 * Drives the login screen by turning auth results and smart lock events into LiveData outputs for
 * the UI: actions, errors, credential suggestions and connection status. It also sends analytics
 * through the tracker and the coroutine-launched event logger. onSmartLockRequested should run
 * before onLoginResult, because it sets the in-progress and save flags that isSmartLockReady and
 * the success and failure handlers read. LoginFlags is the mutable state shared by these handlers.
 * The last SignIn action is kept so that a challenge answer can resend it.
 */
package app.login.viewmodel

import account.analytics.LoginTracker
import analytics.event.LoginErrorType
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.login.model.LoginAction
import app.login.model.LoginError
import app.login.model.SavedCredentials
import app.login.navigation.SavedAccountEvent
import app.login.navigation.TokenState
import app.provider2.AccountSmartLockState
import app.provider2.Session
import app.provider2.Validation
import auth.AuthResult
import auth.LoginRequest
import auth.TokenType
import auth.tracking.AuthEvent
import auth.tracking.AuthEvent.LOGIN_AUTHENTICATION_API_ERROR
import auth.tracking.AuthEvent.LOGIN_START_EMAIL_ADDRESS_ENTRY
import auth.tracking.AuthEvent.LOGIN_SUCCESS_EMAIL
import auth.tracking.AuthEvent.LOGIN_SUCCESS_FACEBOOK
import auth.tracking.AuthEvent.LOGIN_SUCCESS_GOOGLE
import auth.tracking.AuthEvent.LOGIN_SUCCESS_NATIVE
import auth.tracking.AuthEventLogger
import holders.SmartLockClient
import kotlinx.coroutines.launch
import login.LoginState
import login.LoginStateMapper
import credentials.SmartLockOptions

/**
 * Delegating the function type to TagProvider makes the view model itself a () -> String that
 * returns "LoginViewModel".
 */
class LoginViewModel(
    private val smartLock: SmartLockClient,
    private val authEventLogger: AuthEventLogger,
    private val connectionResultValidator: LoginStateMapper,
    private val smartLockHandler: Session,
    private val loginTracker: LoginTracker
) : ViewModel(), () -> String by TagProvider {

    private val loginFlags = LoginFlags()
    private val connectionStatus = MutableLiveData<Validation>()
    private val credentialsSuggestion = app.livedata.SingleLiveData<SavedCredentials>()
    private val loginActions = app.livedata.SingleLiveData<LoginAction>()
    private val loginErrors = app.livedata.SingleLiveData<LoginError>()
    /**
     * lateinit, so submitChallengeAnswer throws UninitializedPropertyAccessException unless
     * startEmailLogin or a saved-account success ran first.
     */
    lateinit var lastLoginActionToRepeatIfChallenged: LoginAction.SignIn

    /** State of the current login attempt and of the smart lock flow. */
    class LoginFlags {
        var isLoginInProgress = false
        var isSaveRequested = false
        var isConnectionResolved = false
        var isEmailEntryActive = false
    }

    /**
     * Starts in Valid, so the UI shows no connecting state until onSmartLockRequested posts
     * Invalid.
     */
    init {
        connectionStatus.postValue(Validation.Valid)
    }

    /**
     * True only while the client is connected and a login started by onSmartLockRequested has not
     * yet been cleared by a failure or by saveCredentials.
     */
    private val isSmartLockReady: Boolean
        get() = smartLock.isConnected() && loginFlags.isLoginInProgress

    fun markSmartLockConnecting() {
        connectionStatus.postValue(Validation.Invalid)
    }

    private fun signOutSmartLock() {
        smartLock.requestCredentials()
    }

    private fun resetConnectionStatus() {
        connectionStatus.postValue(Validation.Valid)
    }

    /**
     * Clears the in-progress flag before handing the credentials to the client, so a later result
     * maps with isSmartLockReady false.
     */
    private fun saveCredentials(email: String, password: String) {
        loginFlags.isLoginInProgress = false
        smartLock.signIn(email, password, SmartLockOptions.defaultOptions())
    }

    private fun signInWithCredentials(email: String, password: String) {
        smartLock.deleteCredentials(email, password)
    }

    /**
     * The save flag is consumed here, so the client call below happens at most once per
     * onSmartLockRequested.
     */
    private fun handleInvalidCredentials(email: String, password: String, conversationId: String?) {
        loginFlags.isLoginInProgress = false
        logAsyncAuthEvent(AuthEvent.LOGIN_ACCOUNT_CREDENTIALS_ERROR, conversationId)
        if (loginFlags.isSaveRequested) {
            loginFlags.isSaveRequested = false
            signInWithCredentials(email, password)
        }
    }

    private fun clearPendingFlag() {
        if (loginFlags.isSaveRequested) {
            loginFlags.isSaveRequested = false
        }
    }

    /**
     * Social grants log a provider-specific success, and everything else goes through
     * handleLoginSuccess. Either way the tracker then records the submitted credentials.
     */
    private fun handleLoginResult(result: AuthResult) {
        val credentials = result.credentials

        when (credentials) {
            is LoginRequest.GrantLogin -> logSocialLoginSuccess(credentials, result)
            else -> handleLoginSuccess(result.conversationId)
        }

        loginTracker.onCredentialsSubmit(credentials, result.conversationId)
    }

    private fun handleApiError(conversationId: String?) {
        loginFlags.isLoginInProgress = false
        if (loginFlags.isSaveRequested) {
            loginFlags.isSaveRequested = false
        }

        logAsyncAuthEvent(LOGIN_AUTHENTICATION_API_ERROR, conversationId)
    }

    /**
     * Fire-and-forget: the caller does not wait for the log. The launch is cancelled with
     * viewModelScope when the view model is cleared.
     */
    private fun logAsyncAuthEvent(
        authEvent: AuthEvent,
        conversationId: String? = null
    ) {
        viewModelScope.launch { authEventLogger.logEvent(authEvent, conversationId) }
    }

    /**
     * Example: a Google GrantLogin with INVALID_CREDENTIALS goes to onGoogleError, while a
     * non-grant request with UNKNOWN goes to onEmailError. ADDRESS_CLAIM_MISSING is always
     * reported as a Facebook error.
     */
    private fun reportLoginFailure(result: AuthResult, type: LoginErrorType) {
        when (type) {
            LoginErrorType.INVALID_CREDENTIALS, LoginErrorType.UNKNOWN, LoginErrorType.TOO_MANY_CONNECTIONS -> {
                val credentials: LoginRequest? = (result.credentials)
                if (credentials is LoginRequest.GrantLogin) {
                    when (credentials.grantType) {
                        TokenType.Facebook -> loginTracker.onFacebookError(type, result.conversationId)
                        TokenType.Google -> loginTracker.onGoogleError(type, result.conversationId)
                        else -> loginTracker.onEmailError(type, result.conversationId)
                    }
                } else {
                    loginTracker.onEmailError(type, result.conversationId)
                }
            }
            LoginErrorType.ADDRESS_CLAIM_MISSING -> loginTracker.onFacebookError(type, result.conversationId)
            // The login screen reports no other error type.
            else -> Unit
        }
    }

    /**
     * A pending save request marks the success as native and is consumed. Otherwise the success
     * counts as a plain email login.
     */
    private fun handleLoginSuccess(conversationId: String?) {
        if (loginFlags.isSaveRequested) {
            logAsyncAuthEvent(LOGIN_SUCCESS_NATIVE, conversationId)
            loginFlags.isSaveRequested = false
        } else {
            logAsyncAuthEvent(LOGIN_SUCCESS_EMAIL, conversationId)
        }
    }

    private fun logSocialLoginSuccess(
        credentials: LoginRequest.GrantLogin,
        result: AuthResult
    ) {
        when (credentials.grantType) {
            TokenType.Facebook -> logAsyncAuthEvent(
                LOGIN_SUCCESS_FACEBOOK,
                result.conversationId
            )
            TokenType.Google -> logAsyncAuthEvent(
                LOGIN_SUCCESS_GOOGLE,
                result.conversationId
            )
            // Guest grants are rejected, so a guest result reaching a success state crashes the
            // caller.
            TokenType.Guest -> throw IllegalStateException("Guest registration cannot happen here")
        }
    }

    /**
     * A copy is stored so that setting challengeAnswer later changes the stored action, not the
     * instance already posted.
     */
    fun startEmailLogin(email: String, password: String) {
        val loginAction = LoginAction.SignIn(email, password, fromSmartLock = false)
        lastLoginActionToRepeatIfChallenged = loginAction.copy()
        loginActions.postValue(loginAction)
        loginTracker.onEmailSubmit(email)
    }

    /**
     * Mutates the stored copy and reposts that same instance, so the retry carries the original
     * email, password and fromSmartLock value.
     */
    fun submitChallengeAnswer(challengeAnswer: String) {
        lastLoginActionToRepeatIfChallenged.challengeAnswer = challengeAnswer
        loginActions.postValue(lastLoginActionToRepeatIfChallenged)
    }

    /**
     * Logs the start event only on the first call for the lifetime of this view model.
     */
    fun beginEmailAddressEntry() {
        if (!loginFlags.isEmailEntryActive) {
            loginFlags.isEmailEntryActive = true
            logAsyncAuthEvent(LOGIN_START_EMAIL_ADDRESS_ENTRY)
        }
    }

    fun requestSmartLockHint() {
        smartLock.disableAutoSignIn()
    }

    fun getCredentialsSuggestion(): app.livedata.SingleLiveData<SavedCredentials> = credentialsSuggestion

    fun getLoginActions(): app.livedata.SingleLiveData<LoginAction> = loginActions

    fun getLoginErrors(): app.livedata.SingleLiveData<LoginError> = loginErrors

    fun getConnectionStatus(): MutableLiveData<Validation> = connectionStatus

    /**
     * Only the first Valid event triggers the credential request. Repeated Valid events and all
     * other states are ignored.
     */
    fun onSmartLockConnectionStatus(smartLockConnectionStatusEvent: TokenState) {
        if (smartLockConnectionStatusEvent == TokenState.Valid && !loginFlags.isConnectionResolved) {
            loginFlags.isConnectionResolved = true
            signOutSmartLock()
        }
    }

    /**
     * A saved account both fills the suggestion and starts a sign-in with fromSmartLock set. It
     * also updates the stored action that a challenge would repeat.
     */
    fun onSmartLockEvent(smartLockEvent: SavedAccountEvent) {
        val state = smartLockHandler.mapSmartLockEvent(smartLockEvent)

        when (state) {
            is AccountSmartLockState.GetSavedAccountSuccess -> {
                credentialsSuggestion.postValue(SavedCredentials(state.email, state.password))
                val loginAction = LoginAction.SignIn(state.email, state.password, fromSmartLock = true)
                lastLoginActionToRepeatIfChallenged = loginAction.copy()
                loginActions.postValue(loginAction)
            }

            // With no saved account, or during a save attempt, the screen simply moves on.
            AccountSmartLockState.Empty,
            is AccountSmartLockState.SaveAttempt -> {
                loginActions.postValue(LoginAction.Proceed)
            }
        }
    }

    fun logAuthEvent(authEvent: AuthEvent) {
        logAsyncAuthEvent(authEvent)
    }

    /**
     * Posts Invalid first so that the UI shows the connecting state while the flags are armed for
     * the coming result.
     */
    fun onSmartLockRequested(withSmartLock: Boolean) {
        markSmartLockConnecting()
        loginFlags.isSaveRequested = withSmartLock
        loginFlags.isLoginInProgress = true
    }

    fun onLoginResult(result: AuthResult, email: String, password: String) {

        // isSmartLockReady is read at result time, so the mapper sees the flags as they stand when
        // the result arrives.
        when (val loginState = connectionResultValidator.toLoginState(result, isSmartLockReady)) {
            LoginState.Unknown -> {
                resetConnectionStatus()
                handleApiError(conversationId = result.conversationId)
                loginErrors.postValue(LoginError.GENERIC_ERROR)
                reportLoginFailure(result, LoginErrorType.UNKNOWN)
            }
            LoginState.Failed -> {
                resetConnectionStatus()
                handleInvalidCredentials(email, password, result.conversationId)
                loginErrors.postValue(LoginError.WRONG_CREDENTIALS)
                reportLoginFailure(result, LoginErrorType.INVALID_CREDENTIALS)
            }
            // Unlike Unknown and Failed, Locked leaves the flags untouched. It also logs the API
            // error without a conversation id, through the default parameter.
            LoginState.Locked -> {
                resetConnectionStatus()
                logAuthEvent(LOGIN_AUTHENTICATION_API_ERROR)
                loginErrors.postValue(LoginError.TOO_MANY_CONNECTIONS)
                reportLoginFailure(result, LoginErrorType.TOO_MANY_CONNECTIONS)
            }
            // Completed maps to the missing email-address-claim error, not to a success.
            LoginState.Completed -> {
                resetConnectionStatus()
                loginErrors.postValue(LoginError.EMAIL_ADDRESS_CLAIM_MISSING)
                reportLoginFailure(result, LoginErrorType.ADDRESS_CLAIM_MISSING)
            }
            // Connection status is not reset here, so it stays Invalid when onSmartLockRequested
            // set it.
            LoginState.Succeeded -> {
                handleLoginResult(result)
                loginActions.postValue(LoginAction.Proceed)
            }
            // No Proceed is posted on this path. The client's save flow takes over from here, and
            // the save flag is kept.
            LoginState.SavingCredentials -> {
                handleLoginResult(result)
                saveCredentials(email, password)
            }
            is LoginState.LoginChallenge -> {
                resetConnectionStatus()
                clearPendingFlag()
                loginActions.postValue(LoginAction.Challenge(loginState.challenge))
            }
            is LoginState.MfaVerification -> {
                resetConnectionStatus()
                loginActions.postValue(LoginAction.MultiFactor(loginState.mfaToken, loginState.mfaTarget, loginFlags.isSaveRequested))
            }
        }
    }

    /**
     * Supplies the constant tag returned when the view model is invoked as a function.
     */
    private object TagProvider : () -> String {
        override fun invoke(): String = "LoginViewModel"
    }

}
