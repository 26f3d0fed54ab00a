/*
 * Holds the newsletter state for the opt-in screen and runs each use case in a coroutine started
 * by launch. getSubscription raises isLoading around a lookup and publishes isSubscribed.
 * getOptInState publishes the stored opt-in flag only when the use case succeeds. setOptedIn first
 * reports the change to analytics, tagged with screenName and the order mode, and then stores the
 * new flag. The LiveData fields are exposed read-only and written through mutable().
 */
package com.telvinor.android.checkout.newsletteroptin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsCampaignBanner
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState
import com.telvinor.android.core.checkout.form.usecase.SetNewsletterOptInState
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.util.Result
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class NewsletterOptInViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val getNewsletterSubscription: GetNewsletterSubscription,
    private val getNewsletterOptInState: GetNewsletterOptInState,
    private val setNewsletterOptInState: SetNewsletterOptInState,
    private val getOrderMode: GetOrderMode,
    private val getOrderFlow: GetOrderFlow,
    private val deliveryTypeMapper: AnalyticsDeliveryTypeMapper,
    private val dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Until the first lookup posts, the value is null, which the fragment treats as not
     * subscribed.
     */
    val isSubscribed: LiveData<Boolean> = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = MutableLiveData<Boolean>()
    val isOptedIn: LiveData<Boolean> = MutableLiveData()

    /**
     * Set by the fragment's screenName setter and read when tracking runs, so events carry the
     * latest screen.
     */
    var screenName: AnalyticsScreenName = AnalyticsScreenName.CHECKOUT

    fun getSubscription(email: String) {
        launch {
            // postValue can be called from any thread, so these writes do not depend on the
            // dispatcher launch uses.
            isLoading.mutable().postValue(true)
            // A success with subscribed true posts true; a failure or missing value posts false
            // instead.
            getNewsletterSubscription.execute(email).successValue()?.let {
                isSubscribed.mutable().postValue(it.subscribed)
            } ?: isSubscribed.mutable().postValue(false)
            isLoading.mutable().postValue(false)
        }
    }

    fun setOptedIn(optedIn: Boolean, consentMessage: AnalyticsCampaignBanner.ConsentMessage?): Job {
        return launch {
            // Tracking runs before the store, so the event reports the requested value, not a
            // confirmed write.
            trackHasUpdatedMarketingSubscription(optedIn, consentMessage)
            setNewsletterOptInState.execute(optedIn)
        }
    }

    fun getOptInState(): Job {
        return launch {
            // On a failed result nothing is posted, so the switch keeps its current state.
            getNewsletterOptInState.execute().successValue()
                ?.let { isOptedIn.mutable().postValue(it) }
        }
    }

    private fun trackHasUpdatedMarketingSubscription(
        state: Boolean,
        consentMessage: AnalyticsCampaignBanner.ConsentMessage?
    ) {
        // The boolean is sent as the text "yes" or "no".
        val stateText = if (state) "yes" else "no"
        // The order mode is fetched synchronously, and its value decides the delivery type via
        // deliveryTypeMapper.
        val orderMode = runBlocking {
            (getOrderMode.execute() as Result.Success<OrderMode>).value
        }

        // Checkout type is fixed to V2. consentMessage is passed through unchanged, and it is null
        // for clicks from the fragment.
        trackingManager.trackHasUpdatedMarketingSubscription(
            analyticsTitleManager.hasUpdatedMarketingSubscription,
            screenName,
            stateText,
            deliveryTypeMapper.map(orderMode),
            AnalyticsCheckoutType.V2,
            consentMessage
        )
    }
}
