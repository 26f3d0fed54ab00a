/*
 * Specialises the shared promotions view model for the modal sheet. It loads MODAL campaign
 * content for a screen and turns action button clicks into link events inherited from
 * PromotionsViewModel. It also exposes a close event and records seen, closed and clicked
 * analytics. Every tracking call reads referralScreen, so setArguments must run first, or the
 * lateinit read throws.
 */
package com.telvinor.android.promotions.bottomsheet

import androidx.lifecycle.LiveData
import com.telvinor.android.analytics.AnalyticsCampaignBanner.BannerMessage
import com.telvinor.android.analytics.AnalyticsCampaignBanner.BannerReferralScreen
import com.telvinor.android.analytics.AnalyticsCampaignBanner.BannerType
import com.telvinor.android.analytics.AnalyticsCampaignBanner.FollowingPage
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.domain.promotions.model.PromotionsDomainModel.Component.ComponentType
import com.telvinor.android.promotions.PromotionsViewModel
import com.telvinor.android.promotions.model.PromotionUiModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject

class PromotionBottomSheetViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider
) : PromotionsViewModel(configRepository, dispatchers) {

    private lateinit var referralScreen: BannerReferralScreen

    /**
     * Read-only view of the close event; the fragment observes it and dismisses.
     */
    val onClose: LiveData<Unit>
        get() = _onClose
    private val _onClose: SingleLiveEvent<Unit> = SingleLiveEvent()

    fun setArguments(referralScreen: BannerReferralScreen) {
        this.referralScreen = referralScreen
    }

    fun loadBottomSheetContentFor(screen: String) {
        loadCampaignContent(ComponentType.MODAL, screen)
    }

    /**
     * All three tracking calls send the same interstitial banner type and message constant, and
     * differ only in the title and the tracker method.
     */
    fun trackHasSeenPromotionBottomSheet() {
        trackingManager.trackHasSeenBanner(
            analyticsTitleManager.hasSeenBanner,
            referralScreen = referralScreen,
            bannerType = BannerType.INTERSTITIAL,
            bannerMessage = BannerMessage.GROCERIES_ALBERTHEIJN_MAY_2022
        )
    }

    fun trackHasClosedPromotionBottomSheet() {
        trackingManager.trackHasClosedBanner(
            analyticsTitleManager.hasClosedBanner,
            referralScreen = referralScreen,
            bannerType = BannerType.INTERSTITIAL,
            bannerMessage = BannerMessage.GROCERIES_ALBERTHEIJN_MAY_2022
        )
    }

    /**
     * The following page is fixed, whatever the link type of the clicked promotion.
     */
    fun trackHasClickedOnPromotionBottomSheet() {
        trackingManager.trackHasClickedBanner(
            analyticsTitleManager.hasClickedBanner,
            referralScreen = referralScreen,
            bannerType = BannerType.INTERSTITIAL,
            bannerMessage = BannerMessage.GROCERIES_ALBERTHEIJN_MAY_2022,
            followingPage = FollowingPage.FILTER_OPTIONS
        )
    }

    fun onActionButtonClicked(uiModel: PromotionUiModel) {
        // URL and LOCALE_URL both open in the browser and INTERNAL goes to the host; a null link
        // policy or any other type posts nothing. postValue lets this run off the main thread.
        when (uiModel.linkPolicy?.linkType) {
            PromotionUiModel.LinkType.URL -> openLinkInBrowser.mutable().postValue(uiModel.linkPolicy)
            PromotionUiModel.LinkType.INTERNAL -> openLinkInParent.mutable().postValue(uiModel.linkPolicy)
            PromotionUiModel.LinkType.LOCALE_URL -> openLinkInBrowser.mutable().postValue(uiModel.linkPolicy)
            else -> Unit // do nothing
        }
    }

    fun closeBottomSheet() {
        // Dismissal then goes through the fragment's onDismiss, which records the close.
        _onClose.postValue(Unit)
    }
}
