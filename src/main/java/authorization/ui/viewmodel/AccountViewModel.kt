/*
 * Connects the login screens to the account repository and the smartLock client through LiveData
 * streams. Construction registers the view model as the client's callback receiver and connects at
 * once, and onCleared disconnects. Password and social logins run in viewModelScope and end in
 * onConnected, which publishes the repository's AuthResult to loginResults. Client callbacks are
 * turned into TokenState or SavedAccountEvent values for observers.
 */
package authorization.ui.viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.repository.AccountRepository
import app.crashlog.DebugLogger
import app.livedata.SingleLiveData
import app.login.navigation.SavedAccountEvent
import app.login.navigation.AuthResult as SmartLockEvent
import app.login.navigation.TokenState
import app.smartlock.SmartLockTrackingEvent
import app.smartlock.SmartLockTracker
import auth.AuthResult
import auth.LoginRequest
import resulthandlers.SmartLockResultHandlers
import holders.SmartLockClient
import kotlinx.coroutines.launch
import social.login3.SocialLoginResult

class AccountViewModel(
        private val accountRepository: AccountRepository,
        private val smartLock: SmartLockClient,
        private val smartLockTracker: SmartLockTracker
) : ViewModel(), SmartLockClient.Callbacks {

    /**
     * Public mutable stream fed only by onConnectionResult: Valid on success, Expired otherwise.
     */
    val accountEvents = MutableLiveData<TokenState>()

    val uiEvents: SingleLiveData<SavedAccountEvent> = SingleLiveData()

    val loginResults: SingleLiveData<AuthResult> = SingleLiveData()

    val socialLoginResults: SingleLiveData<SocialLoginResult.Success> = SingleLiveData()

    val smartLockEvents: SingleLiveData<SmartLockEvent> = SingleLiveData()

    val challengeAnswer: SingleLiveData<String> = SingleLiveData()

    val retryChallengeAnswer: SingleLiveData<String> = SingleLiveData()

    /**
     * Callbacks are registered before connect, so this instance is the receiver from the moment
     * connecting starts.
     */
    init {
        smartLock.setCallbacks(this)
        smartLock.connect()
    }

    /**
     * LiveData.setValue must run on the main thread; viewModelScope dispatches on the main thread,
     * so calls from the coroutines below keep that rule.
     */
    private fun postAccountEvent(event: TokenState) = accountEvents.setValue(event)

    private fun postUiEvent(event: SavedAccountEvent) = uiEvents.setValue(event)

    override fun onEvent(event: SmartLockTrackingEvent) {
        viewModelScope.launch { smartLockTracker.logEvent(event) }
    }

    fun postSmartLockEvent(event: SmartLockEvent) = smartLockEvents.setValue(event)

    /**
     * A fresh handler set from SmartLockResultHandlers.create() is passed with every activity
     * result.
     */
    fun handleSmartLockResult(requestCode: Int, resultCode: Int, data: Intent?) {
        smartLock.onActivityResult(requestCode, resultCode, data, SmartLockResultHandlers.create())
    }

    fun onConnected(result: AuthResult) {
        DebugLogger.logMessage(tag, "On Connected")
        loginResults.setValue(result)
    }

    fun login(credentials: LoginRequest.PasswordLogin) {
        viewModelScope.launch {
            DebugLogger.logMessage(tag, "Connecting With RenvaLioLoginCredentials")
            onConnected(accountRepository.loginWithEmail(credentials))
        }
    }

    override fun onDialogClosed() = postUiEvent(SavedAccountEvent.NoAccountEvent)

    override fun onCredentialRetrieved(id: String, password: String, userRequested: Boolean) {
        postUiEvent(SavedAccountEvent.GetSavedAccountSuccessEvent(id, password, userRequested))
    }

    override fun onCleared() {
        smartLock.disconnect()
        super.onCleared()
    }

    /**
     * The success result is published before the repository call. Its grant type and token then
     * become a GrantLogin sent through loginWithOtac.
     */
    fun socialLogin(socialLoginSuccessResult: SocialLoginResult.Success) {
        viewModelScope.launch {
            socialLoginResults.setValue(socialLoginSuccessResult)
            DebugLogger.logMessage(tag, "Connecting With Social Credentials")
            val grantLogin = LoginRequest.GrantLogin(
                    socialLoginSuccessResult.type.grantType, socialLoginSuccessResult.token)
            onConnected(accountRepository.loginWithOtac(grantLogin))
        }
    }

    /**
     * Only stores the answer; observers of challengeAnswer decide what happens next.
     */
    fun submitChallengeAnswer(challengeAnswer: String) {
        this.challengeAnswer.value = challengeAnswer
    }

    fun submitRetryChallengeAnswer(challengeAnswer: String) {
        this.retryChallengeAnswer.value = challengeAnswer
    }

    override fun onConnectionResult(success: Boolean) {
        if (success) {
            postAccountEvent(TokenState.Valid)
        } else if (!success) {
            postAccountEvent(TokenState.Expired)
        }
    }

    override fun onSaveResult(success: Boolean, userRequested: Boolean){
        postUiEvent(SavedAccountEvent.SaveAttemptEvent(success, userRequested))
    }
    var intent: Intent? = null
}
