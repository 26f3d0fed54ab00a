/*
 * Drives the loyalty bottom sheet. setArguments records which screen opened it, and then init logs
 * a banner-seen event and loads the banner content in a coroutine. The content is mapped to a
 * LoyaltyModalUiModel and posted on uiModel; the value is null when loading fails or there is no
 * modal. The mapper also receives lambdas for the close and shop buttons, which log the matching
 * analytics event and post on closeLoyaltyModal or openLoyaltyShop. All three tracking methods
 * read the referral screen set by setArguments, so setArguments must be called before init.
 */
package com.telvinor.android.loyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsCampaignBanner
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.loyalty.model.LoyaltyBannerModalDomainModel
import com.telvinor.android.domain.loyalty.usecase.GetLoyaltyBannerContent
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.loyalty.presentation.LoyaltyModalUiMapper
import com.telvinor.android.loyalty.presentation.LoyaltyModalUiModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoyaltyViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val getLoyaltyBannerContent: GetLoyaltyBannerContent,
    private val loyaltyUiMapper: LoyaltyModalUiMapper,
    dispatchers: CoroutineContextProvider,
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Set only through setArguments. Reading it before then throws
     * UninitializedPropertyAccessException, which init would hit inside trackHasSeenBottomSheet.
     */
    private lateinit var referralScreen: OrderDetailsReferralScreen
    /**
     * Exposed read-only, while writes go through mutable(). A posted null means there is no modal
     * content to show.
     */
    val uiModel: LiveData<LoyaltyModalUiModel?> = MutableLiveData()
    val openLoyaltyShop: LiveData<Unit> = SingleLiveEvent()
    val closeLoyaltyModal: LiveData<Unit> = SingleLiveEvent()

    fun setArguments(referralScreen: OrderDetailsReferralScreen) {
        this.referralScreen = referralScreen
    }

    /**
     * The seen event is tracked first and reads referralScreen synchronously. Only after that does
     * the content fetch start, and it runs asynchronously.
     */
    fun init() {
        trackHasSeenBottomSheet()
        fetchData()
    }

    private fun fetchData() {
        launch {
            val result = getLoyaltyBannerContent.execute()
            // A non-success result, a null copy or a null modal all become null here, and the
            // mapper then returns a null ui model.
            val domainModel = result.getSuccessValueOrNull()?.copy?.modal
            // postValue can be called from any thread, so this works whichever dispatcher the
            // coroutine runs on.
            uiModel.mutable().postValue(getLoyaltyBannerUiModel(domainModel))
        }
    }

    /**
     * Passes the private handlers into the ui model as callbacks, so the view can trigger tracking
     * and events without calling this class directly.
     */
    private fun getLoyaltyBannerUiModel(domainModel: LoyaltyBannerModalDomainModel?) =
        loyaltyUiMapper.mapToUiModel(
            domainModel = domainModel,
            language = language,
            closeModal = { closeLoyaltyModal() },
            openLoyaltyShop = { openLoyaltyShop() },
        )

    private fun closeLoyaltyModal() {
        trackHasClosedBottomSheet()
        closeLoyaltyModal.mutable().postValue(Unit)
    }

    private fun openLoyaltyShop() {
        trackHasClickedLoyaltyShop()
        openLoyaltyShop.mutable().postValue(Unit)
    }

    private fun trackHasSeenBottomSheet() {
        // CHECKOUT is reported as CONFIRMATION; any other referral screen is reported as
        // ORDER_DETAILS.
        val referralScreen = when (this.referralScreen) {
            OrderDetailsReferralScreen.CHECKOUT -> AnalyticsCampaignBanner.BannerReferralScreen.CONFIRMATION
            else -> AnalyticsCampaignBanner.BannerReferralScreen.ORDER_DETAILS
        }
        trackingManager.trackHasSeenBanner(
            analyticsTitleManager.hasSeenBanner,
            referralScreen,
            AnalyticsCampaignBanner.BannerType.INTERSTITIAL,
            AnalyticsCampaignBanner.BannerMessage.LOYALTY_BANNER
        )
    }

    /**
     * Public, unlike the other trackers, and also called from closeLoyaltyModal, so each call logs
     * one close event.
     */
    fun trackHasClosedBottomSheet() {
        val referralScreen = when (this.referralScreen) {
            OrderDetailsReferralScreen.CHECKOUT -> AnalyticsCampaignBanner.BannerReferralScreen.CONFIRMATION
            else -> AnalyticsCampaignBanner.BannerReferralScreen.ORDER_DETAILS
        }
        trackingManager.trackHasClosedBanner(
            analyticsTitleManager.hasClosedBanner,
            referralScreen,
            AnalyticsCampaignBanner.BannerType.INTERSTITIAL,
            AnalyticsCampaignBanner.BannerMessage.LOYALTY_BANNER
        )
    }

    private fun trackHasClickedLoyaltyShop() {
        val referralScreen = when (this.referralScreen) {
            OrderDetailsReferralScreen.CHECKOUT -> AnalyticsCampaignBanner.BannerReferralScreen.CONFIRMATION
            else -> AnalyticsCampaignBanner.BannerReferralScreen.ORDER_DETAILS
        }
        // Unlike the seen and closed events, this one also passes a following page, LOYALTY_SHOP.
        trackingManager.trackHasClickedBanner(
            analyticsTitleManager.hasClickedBanner,
            referralScreen,
            AnalyticsCampaignBanner.BannerType.INTERSTITIAL,
            AnalyticsCampaignBanner.BannerMessage.LOYALTY_BANNER,
            AnalyticsCampaignBanner.FollowingPage.LOYALTY_SHOP
        )
    }

}
