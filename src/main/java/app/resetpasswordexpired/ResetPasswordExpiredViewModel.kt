/*
 * Verifies a password-reset token and reports the outcome through two LiveData streams. checkToken
 * posts Progress, then asks AccountRepository to verify the token. A Success result becomes a
 * one-shot navigation event carrying the email, while NotFound becomes InvalidLink and any other
 * result becomes Error. Tracker events are recorded only for Success and NotFound.
 */
package app.resetpasswordexpired

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.repository.AccountRepository
import app.auth.social.ResetPasswordResult
import app.livedata.SingleLiveEvent
import app.provider2.ResetPasswordExpiredState
import account.analytics.PasswordResetTracker
import resetpassword.ResetPasswordAction
import com.renvalio.authorization.ui.fragments.resetpasswordexpired.ResetPasswordExpiredEvent
import kotlinx.coroutines.launch

class ResetPasswordExpiredViewModel(
    private val accountRepository: AccountRepository,
    private val eventTracker: PasswordResetTracker
) : ViewModel() {

    private val _uiState = MutableLiveData<ResetPasswordExpiredState>()
    /**
     * Holds navigation requests wrapped in SingleLiveEvent, kept apart from the screen state in
     * _uiState.
     */
    private val _navigateToResetPasswordEvent = MutableLiveData<SingleLiveEvent<ResetPasswordExpiredEvent>>()

    private fun postEmailEvent(email: String?) {
        // Sets value rather than calling postValue, so this must run on the main thread, which
        // viewModelScope's default dispatcher provides.
        _navigateToResetPasswordEvent.value = SingleLiveEvent(
            ResetPasswordExpiredEvent.NavigateToResetPassword(email)
        )
    }

    private fun postInvalidToken() {
        _uiState.value = ResetPasswordExpiredState.InvalidLink
    }

    private fun postVerified() {
        _uiState.value = ResetPasswordExpiredState.Error
    }

    private fun postLoading() {
        _uiState.value = ResetPasswordExpiredState.Progress
    }

    /**
     * Always posts Progress first; a null or blank token goes straight to InvalidLink
     * without calling the repository or tracking anything.
     */
    fun checkToken(token: String?) {
        viewModelScope.launch {
            postLoading()
            if (token.isNullOrBlank()) {
                postInvalidToken()
            } else {
                when (val result = accountRepository.verifyResetToken(token)) {
                    is ResetPasswordResult.Success -> {
                        // Tracks before navigating, using the result's conversationId; a null
                        // email is passed through unchanged to the navigation event.
                        trackEvent(ResetPasswordAction.Verified(result.conversationId))
                        postEmailEvent(result.email)
                    }
                    is ResetPasswordResult.NotFound -> {
                        trackEvent(ResetPasswordAction.LinkInvalid(result.conversationId))
                        postInvalidToken()
                    }
                    else -> {
                        // Any other ResetPasswordResult ends here and posts Error without tracking
                        // anything.
                        postVerified()
                    }
                }
            }
        }
    }

    fun getNavigateToResetPasswordEvent(): LiveData<SingleLiveEvent<ResetPasswordExpiredEvent>> =
        _navigateToResetPasswordEvent

    fun getUiState(): LiveData<ResetPasswordExpiredState> = _uiState
    fun trackEvent(event: ResetPasswordAction) = eventTracker.onEvent(event)
}
