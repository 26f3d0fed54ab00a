/*
 * Drives the splash screen. It tags analytics with a fresh shared id, the app name and the
 * delivery type, then loads countries and payment methods while a minimum delay runs alongside.
 * Once both finish, it posts the emergency message, the request error or the country list to three
 * LiveData fields on the main dispatcher. A successful load also records the user id and login
 * method with the tracking manager. orderMode and orderFlow block the caller until their use cases
 * return.
 */
package com.telvinor.android.core.splash

import androidx.lifecycle.LiveData
import com.telvinor.android.analytics.AnalyticsAuthMethod
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.dinein.repository.UserFlagRepository
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.paymentmethod.usecase.LoadPaymentMethods
import com.telvinor.android.domain.user.User
import com.telvinor.android.domain.user.UserSocialType
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class SplashViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val languageRepository: LanguageRepository,
    private val getOrderMode: GetOrderMode,
    private val getOrderFlow: GetOrderFlow,
    private val loadPaymentMethods: LoadPaymentMethods,
    private val userFlagRepository: UserFlagRepository,
    private val clientRepository: ClientIdsRepository,
    private val userRepository: UserRepository,
    private val analyticsDeliveryTypeMapper: AnalyticsDeliveryTypeMapper,
    private val dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Runs the use case again on every read and blocks the calling thread; a result that is not
     * Result.Success makes the cast throw ClassCastException.
     */
    val orderMode: OrderMode
        get() = runBlocking {
            (getOrderMode.execute() as Result.Success).value
        }

    val loadingFinished: LiveData<List<Country>> = SingleLiveEvent()
    val configError: LiveData<RequestError> = SingleLiveEvent()
    val emergencyMessage: LiveData<EmergencyMessage> = SingleLiveEvent()

    /**
     * Unlike orderMode, this is computed once on first read and then reused.
     */
    val orderFlow: OrderFlow by lazy {
        runBlocking { (getOrderFlow.execute() as Result.Success).value }
    }

    @JvmOverloads
    fun loadConfiguration(
        appName: String,
        minimumDelayMs: Long = MINIMUM_SPLASH_DELAY
    ) {
        launch {
            trackingManager.setSharedId(UUID.randomUUID().toString())
            trackingManager.setAppName(appName)
            trackingManager.setDeliveryType(analyticsDeliveryTypeMapper.map(orderMode))
            // Config loading and the delay run concurrently, so the splash lasts about as long as
            // the slower of the two: a 300 ms load waits about 750 ms with the default, and a 2000
            // ms load waits about 2000 ms.
            val configDeferred = async {
                val configResult = configRepository.loadCountries()
                val country = countryList?.firstOrNull()
                // The first country is applied only when no country code is stored yet, so an
                // earlier choice is kept.
                if (country != null &&
                    configRepository.getStoredCountryCode() == null
                )
                    configRepository.changeCountry(country)

                //heat up and initialize payment methods.
                loadPaymentMethods.execute()

                configResult
            }
            val delayDeferred = async { delay(minimumDelayMs) }
            val configResult = configDeferred.await()
            delayDeferred.await()

            // The three outcomes are checked independently, so a result with both an emergency
            // message and a body posts to both observers.
            withContext(dispatchers.main) {
                configResult.emergencyMessage?.let { emergencyMessage.mutable().postValue(it) }
                configResult.requestError?.let { configError.mutable().postValue(it) }
                configResult.successBody?.let {
                    trackingManager.setCountry(country.isoCode)
                    trackUserSession()
                    loadingFinished.mutable().postValue(it)
                }
            }
        }
    }

    fun loadCurrentLanguage() {
        languageRepository.loadCurrentLanguage()
    }

    private fun trackUserSession() {
        val user = userRepository.user
        // Logged-out users are tracked by the client id instead.
        if (user.isLoggedIn)
            trackingManager.trackUserId(user.id)
        else
            trackingManager.trackUserId(clientRepository.clientId)

        updateLoginStatus(user)
    }

    private fun updateLoginStatus(user: User) {
        // After an explicit sign-out the login status is not updated, and a null status is never
        // sent.
        if (!userFlagRepository.hasSignedOut()) {
            val loginStatus = getLoginStatus(user)
            if (loginStatus != null) {
                trackingManager.setLoginStatus(loginStatus)
            }
        }
    }

    /**
     * Order matters here: Facebook and Google match whatever isLoggedIn says, and email needs a
     * logged-in user. A logged-out user with an email, or a logged-in user of another social type,
     * yields null.
     */
    private fun getLoginStatus(user: User) =
        when {
            UserSocialType.FACEBOOK == user.socialType -> AnalyticsAuthMethod.FACEBOOK
            UserSocialType.GOOGLE == user.socialType -> AnalyticsAuthMethod.GOOGLE
            user.isLoggedIn && UserSocialType.EMAIL == user.socialType -> AnalyticsAuthMethod.EMAIL
            !user.isLoggedIn && user.email == null -> AnalyticsAuthMethod.NOT_LOGGED_IN
            else -> null
        }

    companion object {
        private const val MINIMUM_SPLASH_DELAY: Long = 750L
    }
}
