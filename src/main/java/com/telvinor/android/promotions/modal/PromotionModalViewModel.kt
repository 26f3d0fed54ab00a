/*
 * Adds modal behaviour on top of the shared promotions view model: it requests MODAL content for a
 * screen, turns an action-button tap into a link event, and sends close and click analytics.
 * setArguments must be called before either track method, because both read the lateinit referral
 * screen and throw if it was never set. The fragment observes openLinkInBrowser, which carries URL
 * and LOCALE_URL links, and openLinkInParent, which carries INTERNAL links.
 */
package com.telvinor.android.promotions.modal

import com.telvinor.android.analytics.AnalyticsCampaignBanner
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.domain.promotions.model.PromotionsDomainModel
import com.telvinor.android.promotions.PromotionsViewModel
import com.telvinor.android.promotions.model.PromotionUiModel
import com.telvinor.android.repositories.config.ConfigRepository
import javax.inject.Inject

class PromotionModalViewModel @Inject constructor(configRepository: ConfigRepository, dispatchers: CoroutineContextProvider) :
    PromotionsViewModel(configRepository, dispatchers) {

    private lateinit var referralScreen: AnalyticsCampaignBanner.BannerReferralScreen

    fun setArguments(referralScreen: AnalyticsCampaignBanner.BannerReferralScreen) {
        this.referralScreen = referralScreen
    }

    fun loadModalContentFor(screen: String) {
        loadCampaignContent(PromotionsDomainModel.Component.ComponentType.MODAL, screen)
    }

    fun onActionButtonClicked(uiModel: PromotionUiModel) {
        // A null link policy or any other link type posts nothing, so the tap has no effect; a
        // posted value reaches observers later, on the main thread.
        when (uiModel.linkPolicy?.linkType) {
            PromotionUiModel.LinkType.URL -> openLinkInBrowser.mutable().postValue(uiModel.linkPolicy)
            PromotionUiModel.LinkType.LOCALE_URL -> openLinkInBrowser.mutable().postValue(uiModel.linkPolicy)
            PromotionUiModel.LinkType.INTERNAL -> openLinkInParent.mutable().postValue(uiModel.linkPolicy)
            else -> Unit
        }
    }

    fun trackHasClosedPromotionModal() {
        // Sends the closed flag from analyticsTitleManager together with the stored referral
        // screen, a fixed interstitial banner type and a fixed banner message.
        val hasClosedBanner = analyticsTitleManager.hasClosedBanner
        trackingManager.trackHasClosedBanner(
            hasClosedBanner,
            referralScreen,
            AnalyticsCampaignBanner.BannerType.INTERSTITIAL,
            AnalyticsCampaignBanner.BannerMessage.GROCERIES_ALBERTHEIJN_MAY_2022
        )
    }

    fun trackHasClickedOnPromotionModal() {
        // Sends the same fields as the close event plus a following page, which is always filter
        // options whatever the link's destination.
        val hasClickedBanner = analyticsTitleManager.hasClickedBanner
        trackingManager.trackHasClickedBanner(
            hasClickedBanner,
            referralScreen,
            AnalyticsCampaignBanner.BannerType.INTERSTITIAL,
            AnalyticsCampaignBanner.BannerMessage.GROCERIES_ALBERTHEIJN_MAY_2022,
            AnalyticsCampaignBanner.FollowingPage.FILTER_OPTIONS

        )
    }
}
