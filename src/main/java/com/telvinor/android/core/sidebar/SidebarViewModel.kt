/*
 * Backs the sidebar screen by loading loyalty points and then the takeawayPay status, and
 * publishing each through LiveData fields that are read-only outside and written here via
 * mutable(). init, onAuthenticationChanged and changeCountry all rerun the same two loads, so
 * callers refresh the sidebar by calling one of them after a login or country change.
 * fetchLegalUrls writes URLs onto the shared configRepository.country object, and
 * loadAllowanceInfo later reads the commercial URL from it, so the order of these calls decides
 * which URL the Supported state carries. Whether TelleNia is shown combines a feature flag with a
 * feature fetched once at construction.
 */
package com.telvinor.android.core.sidebar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.telvinor.android.asCurrencyString
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsRestaurantListType
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.commonkotlin.featureflag.FeatureFlag
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.allowanceoverview.models.TakeawayPayStatusUiModel
import com.telvinor.android.core.country.GetSortedCountries
import com.telvinor.android.core.country.SetCountry
import com.telvinor.android.core.legal.usecase.GetLegalInfo
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo
import com.telvinor.android.domain.analytics.model.ScreenEnum
import com.telvinor.android.domain.analytics.usecase.CommonAnalyticsInteractor
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.country.isTakeawayPayAvailable
import com.telvinor.android.domain.experiments.model.TelleNiaFeature
import com.telvinor.android.domain.experiments.usecase.GetWeldeTorFeature
import com.telvinor.android.domain.paymentmethod.usecase.LoadPaymentMethods
import com.telvinor.android.domain.user.UserSocialType
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.enums.LegalInfoType
import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsResult
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.usecase.GetUserInfo
import com.telvinor.android.util.Result
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class SidebarViewModel @Inject constructor(
    private val dispatchers: CoroutineContextProvider,
    configRepository: ConfigRepository,
    private val getLoyaltyPointsInfo: GetLoyaltyPointsInfo,
    private val userRepository: UserRepository,
    private val setCountry: SetCountry,
    private val loadPaymentMethods: LoadPaymentMethods,
    private val getUserInfo: GetUserInfo,
    private val getLegalInfo: GetLegalInfo,
    private val sortCountries: GetSortedCountries,
    private val getWeldeTorFeature: GetWeldeTorFeature,
    private val featureFlagClient: FeatureFlagClient,
    private val commonAnalyticsInteractor: CommonAnalyticsInteractor,
) : BaseViewModel(
    configRepository,
    dispatchers,
) {

    /**
     * Set only by init, so callers can check whether the load tasks have been started.
     */
    var initialized = false
        private set

    val loyaltyPoints: LiveData<LoyaltyPointsResult> = MutableLiveData()
    val loyaltyPointsError: LiveData<RequestError?> = MutableLiveData()
    val googleSignInAccessRevoked: LiveData<Boolean> = MutableLiveData()
    /**
     * The same list instance is kept for the view model's lifetime; sortCountryList clears and
     * refills it in place, so anything holding a reference sees the new order.
     */
    val sortedCountries = arrayListOf<Country>()

    val takeawayPayStatus: LiveData<TakeawayPayStatusUiModel?> = MutableLiveData()

    // Falls back to a disabled feature when it can't be loaded
    private val weldeTorFeatureAsync = async<TelleNiaFeature> {
        // Starts as soon as the view model is constructed, so the feature is fetched once and
        // every later await in getShouldShowTelleNiaAsync reuses that result.
        getWeldeTorFeature.execute().getSuccessValueOrNull() ?: TelleNiaFeature(false, false)
    }

    fun init() {
        initialized = true
        startTasks()
    }

    private fun startTasks() = launch {
        onAuthenticationChanged()
    }

    fun onAuthenticationChanged() {
        launch {
            // loadLoyaltyPoints suspends until it finishes, while loadAllowanceInfo starts its own
            // coroutine, so the allowance load begins only after the points have been posted.
            loadLoyaltyPoints()
            loadAllowanceInfo()
        }
    }

    internal suspend fun loadLoyaltyPoints() {
        when (val result = getLoyaltyPointsInfo.execute()) {
            is Result.Success -> {
                val success = result.value
                loyaltyPoints.mutable().postValue(success)
                // Points are sent to tracking only for a fresh call with non-null points; other
                // successful results are still posted for display.
                if (success.isFreshCall && success.points != null) {
                    trackingManager.setLoyaltyPoints(success.points.toString())
                }
            }
            is Result.Error -> {
                // An error whose cause is not a RequestError is posted as null.
                loyaltyPointsError.mutable().postValue(result.cause as? RequestError)
            }
        }
    }

    fun changeCountry(country: Country) {
        // runBlocking holds the calling thread until the country is set and the child launch
        // loading payment methods completes, because runBlocking waits for its children; the
        // reloads started by onAuthenticationChanged run in the view model's scope and are not
        // awaited.
        runBlocking {
            setCountry.execute(SetCountry.Parameters(countryIso = country.isoCode))
            onAuthenticationChanged()
            launch {
                loadPaymentMethods.execute()
            }
        }
    }

    fun trackRestaurantList(eventTitle: AnalyticsEventTitle) {
        trackingManager.trackRestaurantListPage(eventTitle, AnalyticsRestaurantListType.V2)
    }

    internal fun loadAllowanceInfo() {
        launch {
            val country = configRepository.country
            val result = getUserInfo.execute(false)
            if (result is Result.Success) {
                // A user with takeawayPay data gets Activated, with the amount formatted for the
                // view model's own country property rather than the local one, and return@launch
                // skips the country fallback below.
                result.value.takeawayPay?.let {
                    val amount = it.amount.asCurrencyString(this@SidebarViewModel.country, language)
                    takeawayPayStatus.mutable().postValue(TakeawayPayStatusUiModel.Activated(amount, it.isAvailable))
                    return@launch
                }
            }
            // Without that user data the country decides: for example, an Error from getUserInfo
            // in a country where takeawayPay is available posts Supported with the URL last stored
            // by fetchLegalUrls, and any other country posts Unavailable.
            if (country?.isTakeawayPayAvailable() == true) {
                val commercialUrl = country.takeawayPayCommercialUrl
                takeawayPayStatus.mutable().postValue(TakeawayPayStatusUiModel.Supported(commercialUrl!!))
            } else {
                takeawayPayStatus.mutable().postValue(TakeawayPayStatusUiModel.Unavailable)
            }
        }
    }

    fun checkGoogleSignInAccessStatus(lastSignedInAccount: GoogleSignInAccount?) {
        val user = userRepository.user
        // Posts true only for a logged-in Google user with no last signed-in account; this method
        // never posts false.
        if (user.isLoggedIn && user.socialType == UserSocialType.GOOGLE && lastSignedInAccount == null) {
            googleSignInAccessRevoked.mutable().postValue(true)
        }
    }

    fun fetchLegalUrls() {
        launch {
            // Any exception from the use case or from the assignments is logged instead of ending
            // the coroutine with an error.
            runCatching {
                when (val result = getLegalInfo.execute()) {
                    is Result.Success -> {
                        val legalUrls = result.value
                        configRepository.country?.takeawayPayCommercialUrl =
                            legalUrls.getUrlByLegalType(LegalInfoType.TAKEAWAY_PAY_COMMERCIAL)
                        configRepository.country?.giftShopUrl =
                            legalUrls.getUrlByLegalType(LegalInfoType.GIFT_CARD)
                        configRepository.country?.courierUrl =
                            legalUrls.getUrlByLegalType(LegalInfoType.COURIER)
                    }
                    is Result.Error -> {
                        // On error only the commercial URL gets a fixed fallback; the gift shop
                        // and courier URLs keep their previous values.
                        configRepository.country?.takeawayPayCommercialUrl = TAKEAWAY_PAY_URL
                    }
                }
            }.onFailure {
                TakeawayLog.log(it)
            }
        }
    }

    fun sortCountryList() {
        runBlocking {
            // Blocks the caller until sorting finishes; on failure the list keeps its previous
            // contents.
            sortCountries.execute().successValue()?.let {
                sortedCountries.clear()
                sortedCountries.addAll(it)
            }
        }
    }

    fun trackTelleNiaClick() {
        commonAnalyticsInteractor.trackScreenName(ScreenEnum.STAMP_CARDS_OVERVIEW)
        trackingManager.trackWeldeTorOverview()
    }

    /**
     * Runs on the io dispatcher. If the flag is on, it returns true without awaiting the feature.
     * Otherwise, when the feature is enabled, a guest gets isEnabledForGuestUsers and a logged-in
     * user gets true. A disabled feature gives false.
     */
    fun getShouldShowTelleNiaAsync() = async(dispatchers.io) {
        val isTelleNiaFeatureFlagEnabled =
            featureFlagClient.get(FeatureFlag.ShowTelleNiaOverview) as Boolean

        if (isTelleNiaFeatureFlagEnabled) return@async true

        return@async weldeTorFeatureAsync.await().run {
            when {
                isEnabled.not() -> false
                !userRepository.user.isLoggedIn -> isEnabledForGuestUsers
                else -> true
            }
        }
    }

    private companion object {
        /**
         * Commercial URL stored when loading legal info fails.
         */
        private const val TAKEAWAY_PAY_URL =
            "https://www.orderservice.example/pay/"
    }
}
