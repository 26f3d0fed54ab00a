/*
 * Holds the forgot-password screen's state: each email posted to emailData triggers a reset-email
 * request whose result comes out through resultData. stateData carries the screen status, and
 * trackAutoFilled sends autofill analytics only on its first call.
 */
package forgotpassword

import account.analytics.PasswordForgotTracker
import app.auth.repository.AccountRepository
import app.auth.social.EmailLookupResult
import app.livedata.SingleLiveEvent
import app.provider2.Status2
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import events.ForgotPasswordEvent
import holders.SmartLockClient

class ForgotPasswordViewModel(
    private val accountRepository: AccountRepository,
    private val eventTracker: PasswordForgotTracker,
    private val smartLock: SmartLockClient,
) : ViewModel() {
    class AutoFillState {
        var autoFilled = false
    }

    /**
     * The flag is set once by trackAutoFilled and never cleared, so it lasts for this ViewModel's
     * lifetime.
     */
    private val autoFillState = AutoFillState()

    val emailData = MutableLiveData<String>()

    /**
     * For each value posted to emailData, switchMap swaps in a fresh liveData block that calls
     * sendPasswordResetEmail and emits the result wrapped in SingleLiveEvent; the block runs only
     * while resultData has an active observer.
     */
    val resultData = emailData.switchMap { email ->
        liveData {
            emit(SingleLiveEvent(accountRepository.sendPasswordResetEmail(email)))
        }
    }

    val stateData = MutableLiveData<Status2>().apply {
        // Starts at Idle so observers see a status before any request; resetState restores this
        // value.
        value = Status2.Idle
    }

    fun resetState() {
        stateData.value = Status2.Idle
    }

    fun submitEmail(email: String) {
        smartLock.deleteCredentials(email, null)
    }

    fun trackEvent(event: ForgotPasswordEvent) {
        eventTracker.handleEvent(event)
    }

    fun trackAutoFilled(autoFilledFields: Set<String>) {
        if (autoFillState.autoFilled) return
        //Track first auto-filled fields only
        autoFillState.autoFilled = true
        trackEvent(ForgotPasswordEvent.AutoFilled(autoFilledFields))
    }

    fun showLoading() {
        stateData.value = Status2.Loading
    }

    fun showCompleted() {
        stateData.value = Status2.Failed
    }
}
