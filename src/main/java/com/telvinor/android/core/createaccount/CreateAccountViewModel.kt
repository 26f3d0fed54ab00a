/*
 * Backs account creation. On construction it loads legal links into legalUrls, and registerUser
 * runs registration, posting an error code on failure or, for an unverified account, optionally
 * subscribing to the newsletter before emitting the email through proceed. Results reach observers
 * through LiveData exposed read-only and written via mutable(); proceed is a SingleLiveEvent, so
 * each email is delivered as a one-off event.
 */
package com.telvinor.android.core.createaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SetNewsletterSubscription
import com.telvinor.android.core.legal.usecase.GetLegalInfo
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.LegalUrls
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.usecase.RegisterUser
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

class CreateAccountViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val setNewsletterSubscription: SetNewsletterSubscription,
    private val getLegalInfo: GetLegalInfo,
    private val registerUser: RegisterUser
) : BaseViewModel(configRepository, dispatchers) {

    val proceed: LiveData<String> = SingleLiveEvent()
    val legalUrls: LiveData<LegalUrls?> = MutableLiveData<LegalUrls?>()
    /**
     * Holds the RequestError code of a failed registration, or null when the failure cause is of
     * another type.
     */
    val registrationError: LiveData<Int?> = MutableLiveData<Int?>()

    init {
        fetchLegalUrls()
    }

    private fun fetchLegalUrls() {
        launch {
            when (val legalInfoResult = getLegalInfo.execute()) {
                is Result.Success -> {
                    legalUrls.mutable().postValue(legalInfoResult.value)
                }
                else -> {
                    // Any result other than success posts null instead of leaving the value unset.
                    legalUrls.mutable().postValue(null)
                }
            }
        }
    }

    fun registerUser(email: String, password: String, name: String, newsletterSubscribed: Boolean) {
        val registerUserParams = RegisterUser.Parameters(
            email = email,
            password = password,
            name = name
        )

        launch {
            when (val registerUserResult = registerUser.execute(params = registerUserParams)) {
                is Result.Success -> {
                    // Proceed is only posted for accounts not yet verified; a verified account
                    // leaves every LiveData untouched.
                    if (!registerUserResult.value.accountVerified) {
                        onCreateAccountSuccess(registerUserResult.value.email, newsletterSubscribed)
                    }
                }
                is Result.Error -> {
                    registrationError.mutable().postValue((registerUserResult.cause as? RequestError)?.errorCode)
                }
            }
        }
    }

    fun onCreateAccountSuccess(email: String, withNewsletter: Boolean) {
        if (withNewsletter) {
            launch {
                // The returned result of the subscription call is not checked; proceed is posted
                // once the call returns.
                setNewsletterSubscription.execute(
                    params = SetNewsletterSubscription.Params(
                        email = email,
                        subscribe = true
                    )
                )
                proceed.mutable().postValue(email)
            }
        } else {
            // Without the newsletter, the email is posted at once, outside any coroutine.
            proceed.mutable().postValue(email)
        }
    }
}
