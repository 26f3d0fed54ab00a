/*
 * Lets a user view and change their newsletter subscription, using the logged-in email or else a
 * logged-off email. init must run first, because it sets the lateinit userEmail and the login flag
 * that every request uses. Requests run as coroutines on the IO dispatcher under one Job, and the
 * view state is pushed through LiveData. isChecked keeps the last known subscription state across
 * requests.
 */
package com.telvinor.android.core.personalinformation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource
import com.telvinor.android.repositories.newsletter.parameter.NewsletterSubscriptionParameters
import com.telvinor.android.repositories.sharedprefs.Prefs
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.throwable.ConnectionError
import com.telvinor.android.usecase.ClearNewsletterOptInCache

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PersonalInformationViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val userRepository: UserRepository,
    private val dataSource: NewsletterSubscriptionRemoteDataSource,
    private val clearNewsletterOptInCache: ClearNewsletterOptInCache,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers), CoroutineScope {

    /**
     * This is the parent of every launched request, so cancelling it in onCleared stops any
     * request still in flight.
     */
    private val job = Job()

    /**
     * Work runs off the main thread, so results use postValue, while the synchronous updates in
     * init and request use value and must be called on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    private var isUserLoggedIn = false
    /**
     * This is the last subscription state the server reported, sent back with errors so the UI can
     * restore its toggle.
     */
    private var isChecked = false
    lateinit var userEmail: String

    private var loggedInEmail: String? = null
    private var loggedOffEmail: String? = null

    val viewState: LiveData<PersonalInformationViewState> = MutableLiveData()

    fun init(loggedInEmail: String, loggedOffEmail: String) {
        this.loggedInEmail = loggedInEmail
        this.loggedOffEmail = loggedOffEmail
        // A blank login email falls back to loggedOffEmail, matching isUserLoggedIn below.
        userEmail = if (loggedInEmail.isBlank()) loggedOffEmail else loggedInEmail

        // A blank login email means logged off, matching the email choice above.
        isUserLoggedIn = loggedInEmail.isNotBlank()

        viewState.mutable().value = PersonalInformationViewState
            .LoginStatusRetrieved(isUserLoggedIn)
    }

    /**
     * subscribe becomes the change to apply, while getSubscription passes null to only read the
     * current state.
     */
    fun setSubscription(subscribe: Boolean) = request(userEmail, isUserLoggedIn, subscribe)

    fun getSubscription() {
        // Logged-off users get no status fetch, though they can still set a subscription.
        if (!isUserLoggedIn) return
        request(userEmail, isUserLoggedIn)
    }

    private fun request(email: String, isUserLoggedIn: Boolean, newsletter: Boolean? = null) {
        viewState.mutable().value = PersonalInformationViewState.Loading

        launch {
            val requestValue = NewsletterSubscriptionParameters(
                email = email,
                loggedIn = isUserLoggedIn,
                subscribe = newsletter,
                country = this@PersonalInformationViewModel.country,
                language = this@PersonalInformationViewModel.language
            )

            val response = dataSource.request(requestValue)

            // The error and success body are checked on their own, so a response carrying both
            // posts both states.
            if (response.requestError != null) {
                viewState.mutable()
                    .postValue(
                        PersonalInformationViewState.Error(ConnectionError(), isChecked)
                    )
            }

            response.successBody?.let {
                // update the value of isChecked
                isChecked = it.isSubscribed

                // notify UI
                viewState.mutable()
                    .postValue(
                        PersonalInformationViewState.NewsletterPreferenceRetrieved(
                            isChecked,
                            if (newsletter != null) it.newsletter else null
                        )
                    )

                // set client ID from result
                val customerId = it.customerId
                // The customer ID is stored only when one is returned and no backup client ID is
                // saved for this country.
                if (customerId != null &&
                    Prefs.Backup.getClientId(
                        this@PersonalInformationViewModel.country.countryInternalCode,
                        ""
                    ).isEmpty()
                ) {
                    // The client ID is also left unchanged for logged-in users.
                    if (!userRepository.user.isLoggedIn) {
                        clientIdsRepository.clientId = customerId
                    }
                }
            }
            // clear cache after getting result
            clearNewsletterOptInCache.execute()
        }
    }
}
