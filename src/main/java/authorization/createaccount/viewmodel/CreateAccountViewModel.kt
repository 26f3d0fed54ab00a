/*
 * Runs the account sign-up screen. startCreateAccount shows loading, sets the submitting flag and
 * launches createAccount, which logs and tracks the submission, builds AccountDetails and awaits
 * the repository. handleCreateAccountResult then turns the AuthResult into a navigation event,
 * with tracking and logging, and clears the flag. A challenged attempt is kept by
 * retryChallengedCreateAccount so that submitChallengeAnswer can set the answer and send it again;
 * calling submitChallengeAnswer before any retry reads an unset lateinit and throws. The Smart
 * Lock methods check the client's connection, and for saving also the submitting flag, to choose
 * between signing in and a fallback event.
 */
package authorization.createaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import app.auth4.AuthState
import app.auth4.AuthState.CreateAccount
import app.auth4.RegisterInputCredentials

import app.auth.repository.AccountRepository

import app.livedata.SingleLiveData

import app.provider2.AccountSmartLockState
import app.provider2.Session
import uistate.CreateAccountUiState

import account.analytics.AccountCreationTracker
import account.analytics.LoginTracker

import app.preferences.marketing.SetMarketingPreferencesUseCase

import app.login.navigation.SavedAccountEvent

import auth.AuthResult
import auth.LoginRequest.AccountDetails
import auth.tracking.AuthEvent
import auth.tracking.AuthEvent.LOGIN_SUCCESS_NATIVE
import auth.tracking.AuthEvent.SIGN_UP_ACCOUNT_EXISTS_ERROR
import auth.tracking.AuthEvent.SIGN_UP_AUTHENTICATION_API_ERROR
import auth.tracking.AuthEvent.SIGN_UP_START_EMAIL_ADDRESS_ENTRY
import auth.tracking.AuthEvent.SIGN_UP_SUBMIT
import auth.tracking.AuthEvent.SIGN_UP_SUCCESS
import auth.tracking.AuthEventLogger

import holders.SmartLockClient

import features.RegistrationMarketingConsentFeature

import com.renvalio.user.preferences.api.model.domain.CommunicationChannel

import kotlinx.coroutines.Dispatchers

import credentials.SmartLockOptions

class CreateAccountViewModel(
    private val accountRepository: AccountRepository,
    private val smartLock: SmartLockClient,
    private val authEventLogger: AuthEventLogger,
    private val smartLockHandler: Session,
    private val createAccountTracker: AccountCreationTracker,
    private val loginTracker: LoginTracker,
    private val setMarketingPreferencesUseCase: SetMarketingPreferencesUseCase,
    private val registrationMarketingConsentFeature: RegistrationMarketingConsentFeature
) : ViewModel() {

    /**
     * Set by retryChallengedCreateAccount and changed in place by submitChallengeAnswer; reading
     * it before the first assignment throws UninitializedPropertyAccessException.
     */
    internal lateinit var lastCreateAccountActionToRepeatIfChallenged: CreateAccount

    val stateEvents = SingleLiveData<RegisterInputCredentials>()
    val navigationEvents = SingleLiveData<AuthState>()

    /**
     * Written with postValue, so it may be called from any thread; the value reaches observers
     * later on the main thread.
     */
    val viewState = MutableLiveData<CreateAccountUiState>()

    private val flowState = FlowState()

    /**
     * State kept across calls: submitting is true from startCreateAccount until
     * handleCreateAccountResult finishes, and emailEntryStarted lets the start-of-entry event fire
     * once.
     */
    internal class FlowState {
        var submitting = false
        var emailEntryStarted = false
    }

    init {
        // The screen starts on the form before any submission.
        viewState.postValue(CreateAccountUiState.Form)
    }

    private fun handleMarketingForNewlyCreatedAccount(isOptedInToMarketing: Boolean) {
        // Runs on the IO dispatcher; opting in has an effect only when the consent feature is
        // enabled, and EMAIL is the only channel set.
        viewModelScope.launch(Dispatchers.IO) {
            if (isOptedInToMarketing && registrationMarketingConsentFeature.isEnabled()) {
                setMarketingPreferencesUseCase(listOf(CommunicationChannel.EMAIL))
            }
        }
    }

    /**
     * Each event is logged in its own coroutine, so callers return without waiting for the logger.
     */
    private fun logAsyncAuthEvent(event: AuthEvent, conversationId: String? = null) {
        viewModelScope.launch {
            authEventLogger.logEvent(event, conversationId)
        }
    }

    fun showLoading() {
        viewState.postValue(CreateAccountUiState.Loading)
    }

    /**
     * Keeps the action for a later submitChallengeAnswer, then emits it as a navigation event.
     */
    fun retryChallengedCreateAccount(destination: CreateAccount) {
        lastCreateAccountActionToRepeatIfChallenged = destination.copy()
        navigationEvents.setValue(destination)
    }

    fun hideLoading() {
        viewState.postValue(CreateAccountUiState.Form)
    }

    fun createAccount(createAccountDestination: CreateAccount) {
        // viewModelScope runs on the main dispatcher, so the setValue calls made while handling
        // the result happen on the main thread.
        viewModelScope.launch {
            logAuthEvent(SIGN_UP_SUBMIT)
            // An empty or null challenge answer marks a first attempt, so a retry after a
            // challenge does not record the email a second time.
            if (createAccountDestination.challengeAnswer.isNullOrEmpty()) {
                createAccountTracker.trackEmailSubmitted(createAccountDestination.email)
            }
            val accountDetails = AccountDetails(
                emailAddress = createAccountDestination.email,
                password = createAccountDestination.password,
                firstName = createAccountDestination.name,
                lastName = createAccountDestination.lastName
                    ?: error("Last name required for global reg"),
                challengeAnswer = createAccountDestination.challengeAnswer
            )

            val result = accountRepository.createAccount(accountDetails)
            handleCreateAccountResult(result, createAccountDestination.isOptedInToMarketing)
        }
    }

    fun startCreateAccount(createAccountDestination: CreateAccount) {
        // Loading and the submitting flag are set before the request starts, so
        // saveSmartLockCredentials sees submitting as true while the request is running.
        showLoading()
        flowState.submitting = true
        createAccount(createAccountDestination)
    }

    fun stopSmartLock() {
        smartLock.disableAutoSignIn()
    }

    fun onNativeLoginSuccess(email: String, password: String, conversationId: String?) {
        logAuthEvent(LOGIN_SUCCESS_NATIVE, conversationId)

        if (smartLock.isConnected()) {
            smartLock.signIn(email, password, SmartLockOptions.defaultOptions())
        } else {
            navigationEvents.setValue(AuthState.Failure)
        }
    }

    fun saveSmartLockCredentials(email: String, password: String) {
        // Saving runs only while a sign-up is in flight; once handleCreateAccountResult has
        // cleared submitting, a later call takes the Logout branch even if the client is
        // connected.
        if (smartLock.isConnected() && flowState.submitting) {
            smartLock.signIn(email, password, SmartLockOptions.defaultOptions())
        } else {
            navigationEvents.setValue(AuthState.Logout)
        }
    }

    fun onSmartLockEvent(event: SavedAccountEvent) {
        when (smartLockHandler.mapSmartLockEvent(event)) {
            // A closed dialog or a save attempt ends in Failure; a saved account read sends no event.
            AccountSmartLockState.Empty, is AccountSmartLockState.SaveAttempt -> navigationEvents.setValue(
                AuthState.Failure
            )
            is AccountSmartLockState.GetSavedAccountSuccess -> {
                // Nothing to do on success
            }
        }
    }

    fun logAuthEvent(event: AuthEvent, conversationId: String? = null) {
        logAsyncAuthEvent(event, conversationId)
    }

    /**
     * Turns each result into one navigation event. The Success and MfaError branches leave the
     * loading state shown while they navigate on, and every other branch returns to the form
     * first.
     */
    internal fun handleCreateAccountResult(result: AuthResult, isOptedInToMarketing: Boolean) {
        when (result) {
            is AuthResult.Success -> {
                logAuthEvent(SIGN_UP_SUCCESS, result.conversationId)
                if (result.credentials is AccountDetails) {
                    // Success is tracked here only for first attempts, because a challenged
                    // attempt was already counted through trackSuccess in the Challenge branch.
                    if ((result.credentials as AccountDetails).challengeAnswer.isNullOrEmpty()) {
                        createAccountTracker.trackSuccess(result)
                    }
                }
                handleMarketingForNewlyCreatedAccount(isOptedInToMarketing)
                // On auto-login the credentials also go to the login tracker, and the conversation
                // id is passed on with the event.
                if (result.wasAutoLogin) {
                    loginTracker.onCredentialsSubmit(result.credentials, result.conversationId)
                    navigationEvents.setValue(AuthState.AutoLogin(result.conversationId))
                } else navigationEvents.setValue(AuthState.Initial)
            }
            is AuthResult.UserExistsOrInvalidDetails -> {
                hideLoading()
                createAccountTracker.trackAccountExists(result)
                logAuthEvent(SIGN_UP_ACCOUNT_EXISTS_ERROR, result.conversationId)
                navigationEvents.setValue(AuthState.Cancelled)
            }
            is AuthResult.Challenge -> {
                hideLoading()
                createAccountTracker.trackSuccess(result)
                navigationEvents.setValue(AuthState.Challenge(result.challenge))
            }
            is AuthResult.InvalidCredentials -> {
                hideLoading()
                createAccountTracker.trackIncorrectCredentials(result)
                navigationEvents.setValue(AuthState.Loading)
            }
            is AuthResult.MfaError -> {
                // An MFA requirement is tracked and logged as a sign-up success before the token
                // and target go to the MFA step.
                createAccountTracker.trackSuccess(result)
                logAuthEvent(SIGN_UP_SUCCESS, result.conversationId)
                navigationEvents.setValue(
                    AuthState.Mfa(
                        result.mfaToken,
                        result.mfaTarget
                    )
                )
            }
            else -> {
                hideLoading()
                createAccountTracker.trackAuthenticationError(result)
                logAuthEvent(SIGN_UP_AUTHENTICATION_API_ERROR, result.conversationId)
                navigationEvents.setValue(AuthState.Success)
            }
        }
        // Reached after every branch, so the next startCreateAccount can set the flag again.
        flowState.submitting = false
    }

    fun handleConnectResult(connectResult: AuthResult) {
        // Loading is hidden before either event is sent.
        hideLoading()
        if (connectResult is AuthResult.Success) {
            navigationEvents.setValue(AuthState.Failure)
        } else {
            navigationEvents.setValue(
                AuthState.Success
            )
        }
    }

    fun submitChallengeAnswer(challengeAnswer: String) {
        // Writes the answer into the stored action before re-emitting it; when that action is
        // submitted again, the non-empty answer makes createAccount skip trackEmailSubmitted.
        lastCreateAccountActionToRepeatIfChallenged.challengeAnswer = challengeAnswer
        retryChallengedCreateAccount(lastCreateAccountActionToRepeatIfChallenged)
    }

    fun startEmailEntry() {
        // A second call is a no-op, so SIGN_UP_START_EMAIL_ADDRESS_ENTRY is logged at most once
        // per ViewModel instance.
        if (!flowState.emailEntryStarted) {
            flowState.emailEntryStarted = true
            logAsyncAuthEvent(SIGN_UP_START_EMAIL_ADDRESS_ENTRY)
        }
    }
}
