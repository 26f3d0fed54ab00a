package login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.repository.AccountRepository
import app.livedata.SingleLiveEvent
import app.provider2.ScreenState
import auth.AuthResult
import auth.LoginRequest
import com.renvalio.authorization.ui.fragments.mfa.MfaEvent
import com.renvalio.authorization.ui.fragments.mfa.MfaNavigation
import com.renvalio.authorization.ui.fragments.mfa.MfaTracker
import java.io.IOException
import kotlinx.coroutines.launch

/**
 * Logs in with the one-time code of a multi-factor challenge. The screen goes on (Dismiss) after
 * a login, shows the generic error on Back and the network error on Complete.
 */
class MfaViewModel(
    private val accountRepository: AccountRepository,
    private val tracker: MfaTracker,
) : ViewModel() {
    private val navigation = MutableLiveData<SingleLiveEvent<MfaNavigation>>()
    private val state = MutableLiveData<ScreenState>(ScreenState.ContentState)

    fun navigationEvents(): LiveData<SingleLiveEvent<MfaNavigation>> = navigation

    fun loginState(): LiveData<ScreenState> = state

    fun handleEvent(event: MfaEvent) = tracker.track(event)

    /** The password and marketing choice stay with the screen; the code logs in with the MFA token. */
    fun verifyMfaCode(
        email: String,
        password: String,
        mfaToken: String,
        code: String,
        optedInToMarketing: Boolean,
        smartLockLoginAttempt: Boolean,
    ) {
        state.value = ScreenState.LoadingState
        viewModelScope.launch {
            val result = accountRepository.loginWithToken(LoginRequest.MfaLogin(email, mfaToken, code))
            state.value = ScreenState.ContentState
            val next = when {
                result is AuthResult.Success -> {
                    handleEvent(MfaEvent.LoginSuccess(smartLockLoginAttempt, result.conversationId, email))
                    MfaNavigation.Dismiss
                }
                result is AuthResult.Error && result.exception is IOException -> {
                    handleEvent(MfaEvent.NetworkError)
                    MfaNavigation.Complete
                }
                else -> {
                    handleEvent(MfaEvent.GenericError)
                    MfaNavigation.Back
                }
            }
            navigation.value = SingleLiveEvent(next)
        }
    }
}
