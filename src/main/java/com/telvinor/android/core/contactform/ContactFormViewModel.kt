/*
 * Loads whether a user is subscribed through the personal information data source and exposes the
 * answer as the checked LiveData, with failures as one-shot error events. getSubscriptionStatus
 * reads the current country and does nothing when none is set. Otherwise request builds the
 * parameters and passes the stream with an observer to createSubscription. On any failure checked
 * is posted again with its current value, so observers get notified even though nothing changed.
 */
package com.telvinor.android.core.contactform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.core.RxViewModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.language.LanguageRepository
import com.telvinor.android.repositories.personalinformation.datasources.PersonalInformationDataSource
import com.telvinor.android.repositories.personalinformation.datasources.PersonalInformationParameters
import com.telvinor.android.repositories.personalinformation.model.PersonalInformation
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import rx.Observer

class ContactFormViewModel @Inject constructor(
        configRepository: ConfigRepository,
        private val dataSource: PersonalInformationDataSource,
        private val languageRepository: LanguageRepository
) : RxViewModel(configRepository) {

    val checked = MutableLiveData<Boolean>()
    val personalInformationError = SingleLiveEvent<RequestError>()

    fun getCurrentCountry(): LiveData<Country> = configRepository.currentCountry
    fun getSubscriptionStatus(userEmail: String, isLoggedIn: Boolean) {
        getCurrentCountry().value?.let {
            // The country supplies the internal code and site code, and the language repository
            // supplies the ISO language.
            request(userEmail, isLoggedIn, it.countryInternalCode, it.sitecode, languageRepository.currentLanguage.iso)
        }
    }

    /**
     * subscribe defaults to null, and the only caller shown never passes it, so this is a pure
     * status query.
     */
    private fun request(email: String, loggedIn: Boolean, countryCode: String, siteCode: Int, language: String, subscribe: Boolean? = null) {
        createSubscription(dataSource.request(PersonalInformationParameters(email, loggedIn, subscribe, countryCode, siteCode, language)),
                object : Observer<RequestResponse<PersonalInformation>> {

                    override fun onError(throwable: Throwable?) {
                        // A null throwable is ignored, so neither an error nor checked is posted.
                        throwable?.let { throwable: Throwable ->
                            val message = throwable.message ?: "error"
                            // Thrown errors are turned into a RequestError with code 404 and the
                            // throwable's message, or "error" if it has none.
                            personalInformationError.postValue(RequestError(404, message))
                            checked.postValue(checked.value)
                        }
                    }

                    override fun onNext(response: RequestResponse<PersonalInformation>?) {
                        response?.let {
                            // The body and the error are handled independently, so a response that
                            // carries both posts checked twice: first the subscription flag, then
                            // the old value.
                            it.successBody?.let { personalInformation: PersonalInformation ->
                                checked.postValue(personalInformation.isSubscribed)
                            }
                            it.requestError?.let { error: RequestError ->
                                personalInformationError.postValue(error)
                                checked.postValue(checked.value)
                            }
                        }
                    }

                    override fun onCompleted() {
                    }
                })
    }
}
