/*
 * Holds the tipping info screen's state. init maps the country into a UI model with openEmail as
 * its callback, and that action records an analytics event, emits the customer service model and
 * requests that the sheet close. setArguments must run before openEmail, because the tracking
 * reads both the order number and the referral screen.
 */
package com.telvinor.android.tipping.revamp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvinor.android.analytics.AnalyticsClickedSupportLink
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.tipping.revamp.presentation.TipDriverInfoUiMapper
import com.telvinor.android.tipping.revamp.presentation.TipDriverInfoUiModel
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class RevampedTipDriverInfoViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val uiMapper: TipDriverInfoUiMapper,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Both are lateinit, so reading either before setArguments throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var orderNumber: String
    private lateinit var referralScreen: OrderDetailsReferralScreen

    val uiState: LiveData<TipDriverInfoUiModel> = MutableLiveData()
    val openEmail: LiveData<TipDriverInfoUiModel.CustomerService> = SingleLiveEvent()
    val close: LiveData<Unit> = SingleLiveEvent()

    fun setArguments(orderNumber: String, referralScreen: OrderDetailsReferralScreen) {
        this.orderNumber = orderNumber
        this.referralScreen = referralScreen
    }

    fun init() {
        viewModelScope.launch {
            // Passes openEmail as a callback into the mapped model.
            uiState.mutable().value = uiMapper.map(country) { openEmail() }
        }
    }

    fun trackScreenName() {
        trackingManager.trackScreenName(analyticsScreenNameManager.tippingInfo)
    }

    internal fun openEmail() {
        viewModelScope.launch {
            trackHasClickedCustomerSupportLinkInTippingInfo()
            openEmail.mutable().value = uiMapper.mapCustomerService(country)
        }
        // Runs right after the coroutine is launched, not inside it. postValue delivers the close
        // event on the main thread later, regardless of when the email event is set.
        close()
    }

    private fun trackHasClickedCustomerSupportLinkInTippingInfo() {
        // CHECKOUT maps to CONFIRMATION, and every other referral screen counts as ORDER_DETAIL.
        val referralScreenValue =
            if (referralScreen == OrderDetailsReferralScreen.CHECKOUT) {
                AnalyticsClickedSupportLink.ReferralScreen.CONFIRMATION
            } else {
                AnalyticsClickedSupportLink.ReferralScreen.ORDER_DETAIL
            }

        trackingManager.trackHasClickedCustomerSupportLink(
            analyticsTitleManager.hasClickedCustomerSupportLink,
            orderNumber,
            referralScreenValue,
            AnalyticsClickedSupportLink.SupportType.EMAIL
        )
    }

    private fun close() {
        close.mutable().postValue(Unit)
    }
}
