/*
 * Sends a verification email to a given address through the resend use case and reports whether it
 * worked to observers as a Boolean. The work runs in a coroutine launched from the view model.
 */
package com.telvinor.android.core.verifyaccount

import androidx.lifecycle.LiveData
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.usecase.ResendVerificationEmail
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class VerifyAccountViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val resendVerificationEmail: ResendVerificationEmail
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Callers see only read-only LiveData; writes go through mutable() on the SingleLiveEvent
     * behind it.
     */
    val verificationMailStatus: LiveData<Boolean> = SingleLiveEvent()

    fun verifyAccount(emailAddress: String) {
        launch {
            val result = resendVerificationEmail.execute(emailAddress)
            // Any result other than Success posts false, so observers cannot tell a failed call
            // from a response whose success flag is false.
            if (result is Result.Success) {
                verificationMailStatus.mutable().postValue(result.value.success)
            } else {
                verificationMailStatus.mutable().postValue(false)
            }
        }
    }
}
