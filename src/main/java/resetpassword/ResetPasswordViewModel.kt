/*
 * Drives a password-reset screen. changePassword calls the repository inside viewModelScope,
 * tracks an analytics action for the outcome, and then does one of three things: it signs the user
 * out and posts a success navigation, it posts a token-expired navigation, or it sets a failure or
 * cancelled state. Screen state lives in resetPasswordState and is written directly through value.
 * One-shot navigation goes through events, wrapped in SingleLiveEvent and posted. resetState puts
 * the state back to Success, and LogoutFlag makes sure logOutOnce tracks its action at most once
 * per instance.
 */
package resetpassword

import account.analytics.PasswordResetTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.auth.repository.AccountRepository
import app.auth.repository.LogoutRepository
import app.auth.repository.LoginCredentials
import app.auth.social.PasswordChangeResult
import app.crashlog.logLazily
import app.livedata.SingleLiveEvent
import app.provider2.ResetPasswordState
import app.result.Result as Result2
import auth.AuthStateProvider
import com.renvalio.authorization.ui.fragments.resetpassword.NavigationEvent
import kotlinx.coroutines.launch
import resetpassword.model.PasswordResetCredentials

/**
 * The class also implements () -> String by delegating to a lambda, so invoking an instance
 * returns "ResetPasswordViewModel".
 */
class ResetPasswordViewModel(
    private val accountRepository: AccountRepository,
    private val logoutRepository: LogoutRepository,
    private val eventTracker: PasswordResetTracker,
    private val authStateProvider: AuthStateProvider,
) : ViewModel(), () -> String by { ResetPasswordViewModel::class.java.simpleName } {
    private val credentials = MutableLiveData<PasswordResetCredentials>()
    // Emits nothing until credentials receives a value; each new value runs resetPassword again
    // and emits its result once, wrapped in SingleLiveEvent.
    var result: LiveData<SingleLiveEvent<PasswordChangeResult>> = credentials.switchMap { credentials ->
        liveData {
            emit(
                SingleLiveEvent(accountRepository.resetPassword(credentials.newPassword, credentials.token))
            )
        }
    }
        private set

    private val events: MutableLiveData<SingleLiveEvent<NavigationEvent>> = MutableLiveData()
    // Starts as Success (nothing pending, no error) so the first observer gets a state right away.
    private val resetPasswordState = MutableLiveData<ResetPasswordState>().apply { value = ResetPasswordState.Success }

    private val logoutFlag = LogoutFlag()
    // When no session is active, the repository is not called. The logout outcome is only logged,
    // so a failed logout still lets changePassword post the success navigation.
    private suspend fun attemptToLogUserOut() {
        if (!authStateProvider.isLoggedIn()) {
            logLazily { "User is already logged out" }
            return
        }
        val logout = logoutRepository.logout(LoginCredentials.TokenCredentials)
        when (logout) {
            is Result2.Error -> logLazily { "Failure to log out the user" }
            is Result2.Success -> logLazily { "User logged out with success" }
        }
    }

    internal fun resetState() {
        resetPasswordState.value = ResetPasswordState.Success
    }

    fun changePassword(newPassword: String, token: String) {
        viewModelScope.launch {
            // Pending is set before the suspending call, so observers see loading for the whole
            // request.
            emitLoadingState()
            when (val result = accountRepository.resetPassword(newPassword, token)) {
                is PasswordChangeResult.Success -> {
                    trackEvent(ResetPasswordAction.ResetSent(result.conversationId))
                    // Logout completes before navigation is posted, so the next screen is reached
                    // after the user is signed out.
                    attemptToLogUserOut()
                    navigateToSuccess()
                }

                is PasswordChangeResult.InvalidToken -> {
                    trackEvent(ResetPasswordAction.InvalidToken(result.conversationId))
                    navigateToExpiredToken()
                }

                is PasswordChangeResult.BreachedCredentials -> {
                    trackEvent(ResetPasswordAction.BreachedCredentials(result.conversationId))
                    emitFailureState()
                }

                else -> {
                    trackEvent(ResetPasswordAction.GenericError(result.conversationId))
                    emitInvalidTokenState()
                }
            }
        }
    }

    fun getEvents(): LiveData<SingleLiveEvent<NavigationEvent>> {
        return events
    }

    // Returns the mutable holder, so callers can also write state directly.
    fun getResetPasswordState(): MutableLiveData<ResetPasswordState> {
        return resetPasswordState
    }

    fun trackEvent(event: ResetPasswordAction) {
        eventTracker.onEvent(event)
    }

    // Only the first call on an instance tracks the Logout action; it does not call
    // logoutRepository.
    fun logOutOnce() {
        if (logoutFlag.isAttempted().not()) {
            logoutFlag.setAttempted(true)
            trackEvent(ResetPasswordAction.Logout)
        }
    }

    // Setting value synchronously requires the main thread, which viewModelScope uses by default.
    fun emitFailureState() {
        resetPasswordState.value = ResetPasswordState.Failure
    }

    fun emitInvalidTokenState() {
        resetPasswordState.value = ResetPasswordState.Cancelled
    }

    fun navigateToSuccess() {
        // postValue delivers later on the main thread; if two posts happen before delivery, only
        // the last one is seen.
        events.postValue(SingleLiveEvent(NavigationEvent.ResetSucceeded))
    }

    fun emitLoadingState() {
        resetPasswordState.value = ResetPasswordState.Pending
    }

    fun navigateToExpiredToken() {
        events.postValue(SingleLiveEvent(NavigationEvent.TokenExpired))
    }

    // Remembers whether the logout event has already been tracked.
    class LogoutFlag {
        /**
         * Starts false and is never reset, so the guard holds for the whole lifetime of the view
         * model.
         */
        private var attempted = false
        fun isAttempted(): Boolean {
            return attempted
        }

        fun setAttempted(attempted: Boolean) {
            this.attempted = attempted
        }
    }
}
