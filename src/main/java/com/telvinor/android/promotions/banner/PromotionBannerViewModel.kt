/*
 * Drives the banner: it stores the analytics context, loads banner campaign content, routes link
 * clicks by link type and handles dismissal. setArguments must be called before any tracking
 * method, since all three tracking methods read the lateinit referral screen and banner type. Link
 * events are posted to LiveData inherited from PromotionsViewModel, and the fragment observes
 * them. Visibility is exposed as a LiveData that drops repeated values. Dismissal is recorded
 * through SetHasDismissedPromotion, and then the banner state for the promotion's screen is
 * refreshed.
 */
package com.telvinor.android.promotions.banner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged

import com.telvinor.android.analytics.AnalyticsCampaignBanner.BannerMessage.GROCERIES_ALBERTHEIJN_MAY_2022
import com.telvinor.android.analytics.AnalyticsCampaignBanner.BannerReferralScreen
import com.telvinor.android.analytics.AnalyticsCampaignBanner.BannerType
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.domain.promotions.model.DismissedPromotion
import com.telvinor.android.domain.promotions.model.PromotionsDomainModel.Component.ComponentType
import com.telvinor.android.domain.promotions.usecase.SetHasDismissedPromotion
import com.telvinor.android.promotions.PromotionsViewModel
import com.telvinor.android.promotions.model.PromotionUiModel
import com.telvinor.android.promotions.model.PromotionUiModel.LinkType.INTERNAL
import com.telvinor.android.promotions.model.PromotionUiModel.LinkType.LOCALE_URL
import com.telvinor.android.promotions.model.PromotionUiModel.LinkType.URL
import com.telvinor.android.promotions.model.PromotionUiModel.PersistenceType
import com.telvinor.android.repositories.config.ConfigRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

class PromotionBannerViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val setHasDismissedPromotion: SetHasDismissedPromotion
) : PromotionsViewModel(configRepository, dispatchers) {
    /**
     * These are set only by setArguments; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bannerType: BannerType
    private lateinit var referralScreen: BannerReferralScreen

    /**
     * Visibility starts as hidden; distinctUntilChanged drops repeated values, so posting true
     * twice in a row notifies observers once.
     */
    private val _isBannerVisible = MutableLiveData(false)
    private val bannerVisible: LiveData<Boolean > =
        _isBannerVisible.distinctUntilChanged()

    val isBannerVisible: LiveData<Boolean >
        get() = bannerVisible

    fun setArguments(referralScreen: BannerReferralScreen, bannerType: BannerType) {
        this.referralScreen = referralScreen
        this.bannerType = bannerType
        // Each call records a seen event, so recreating the fragment view tracks the banner as
        // seen again.
        trackHasSeenPromotionBanner()
    }

    fun loadBannerContentFor(screen: String) =
        loadCampaignContent(ComponentType.BANNER, screen)

    fun linkPromotion(uiModel: PromotionUiModel) {

        // URL and LOCALE_URL both open in the browser, INTERNAL goes to the host callback, and a
        // null policy does nothing; for example, a policy of type INTERNAL is posted to
        // openLinkInParent.
        when(uiModel.linkPolicy?.linkType) {
            URL -> openLinkInBrowser.mutable().postValue(uiModel.linkPolicy)
            INTERNAL -> openLinkInParent.mutable().postValue(uiModel.linkPolicy)
            LOCALE_URL -> openLinkInBrowser.mutable().postValue(uiModel.linkPolicy)
            else -> { /* Nothing required */ }
        }
    }

    fun dismissPromotion(uiModel: PromotionUiModel) {
        launch {
            // The close event is tracked even when the promotion has no dismiss policy or is not
            // dismissible.
            trackHasClosedPromotionBanner()

            uiModel.dismissPolicy?.apply {
                if (dismissible) {
                    // A missing reset timestamp is stored as 0.
                    val timestamp = resetTimestamp ?: 0
                    val dismissedPromotion = DismissedPromotion(uiModel.id, timestamp)
                    setHasDismissedPromotion.execute(
                        SetHasDismissedPromotion.Parameters(
                            dismissed = dismissedPromotion,
                            persist = persistenceType != PersistenceType.EPHEMERAL
                        )
                    )
                    // The banner content for the promotion's screen is reloaded only after the
                    // dismissal call returns.
                    updateState(ComponentType.BANNER, uiModel.screen)
                }
            }
        }
    }

    fun trackHasSeenPromotionBanner() {
        trackingManager.trackHasSeenBanner(
            analyticsState = analyticsTitleManager.hasSeenBanner,
            referralScreen = referralScreen,
            bannerType = bannerType,
            bannerMessage = GROCERIES_ALBERTHEIJN_MAY_2022
        )
    }

    fun trackHasClickedPromotionBanner() {
        trackingManager.trackHasClickedBanner(
            analyticsState = analyticsTitleManager.hasClickedBanner,
            referralScreen = referralScreen,
            bannerType = bannerType,
            bannerMessage = GROCERIES_ALBERTHEIJN_MAY_2022
        )

    }

    fun updateVisibility(isVisible: Boolean) {
        // postValue accepts calls from any thread; values posted before the main thread handles
        // them collapse to the last one.
        _isBannerVisible.postValue(isVisible)
    }

    private fun trackHasClosedPromotionBanner() {
        trackingManager.trackHasClosedBanner(
            analyticsState = analyticsTitleManager.hasClosedBanner,
            referralScreen = referralScreen,
            bannerType = bannerType,
            bannerMessage = GROCERIES_ALBERTHEIJN_MAY_2022
        )
    }
}
