/*
 * Loads promotion campaigns, picks the first enabled, not-dismissed component that matches a
 * content name, and publishes it as a UiState through campaignUiModel, with Loading first and
 * Success or Error last. loadCampaignContent and dismissPromotion both end in updateState, which
 * gathers campaigns, newsletter flags and dismissal records and then maps them. Link taps are
 * routed to one of two event streams by link type. The three tracking methods forward banner
 * events with the caller's screen and banner type.
 */
package com.telvinor.android.promotions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsCampaignBanner
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState
import com.telvinor.android.core.promotions.usecase.GetPromotions
import com.telvinor.android.domain.promotions.model.DismissedPromotion
import com.telvinor.android.domain.promotions.model.PromotionsDomainModel
import com.telvinor.android.domain.promotions.usecase.GetHasDismissedPromotion
import com.telvinor.android.domain.promotions.usecase.SetHasDismissedPromotion
import com.telvinor.android.promotions.mapper.CampaignUiMapper
import com.telvinor.android.promotions.model.PromotionUiModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.uimodel.UiState
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PromotionsViewModel @Inject constructor( // NOSONAR
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val getPromotions: GetPromotions,
    private val getNewsletterSubscription: GetNewsletterSubscription,
    private val getNewsletterOptInState: GetNewsletterOptInState, // FIXME: Used together with newsletter subscription
    private val getHasDismissedPromotion: GetHasDismissedPromotion,
    private val setHasDismissedPromotion: SetHasDismissedPromotion,
    private val campaignUiMapper: CampaignUiMapper
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Exposed read-only; it is written only by notifyObservers, on the main thread.
     */
    val campaignUiModel: LiveData<UiState<PromotionUiModel>> = MutableLiveData()
    /**
     * URL and LOCALE_URL link policies arrive here; INTERNAL ones go to openLinkInParent.
     */
    val openLinkInBrowser: LiveData<PromotionUiModel.LinkPolicy> = SingleLiveEvent()
    val openLinkInParent: LiveData<PromotionUiModel.LinkPolicy> = SingleLiveEvent()

    /**
     * Loading is posted before the refresh starts, so observers show progress until updateState
     * posts Success or Error.
     */
    fun loadCampaignContent(contentName: String) {
        launch {
            notifyObservers(UiState.Loading())
            updateState(contentName)
        }
    }

    fun linkPromotion(uiModel: PromotionUiModel) {
        // A null linkPolicy or a null link type falls through to else, and nothing is posted;
        // postValue allows the call from any thread.
        when (uiModel.linkPolicy?.linkType) {
            PromotionUiModel.LinkType.URL -> { openLinkInBrowser.mutable().postValue(uiModel.linkPolicy) }
            PromotionUiModel.LinkType.INTERNAL -> { openLinkInParent.mutable().postValue(uiModel.linkPolicy) }
            PromotionUiModel.LinkType.LOCALE_URL -> { openLinkInBrowser.mutable().postValue(uiModel.linkPolicy) }
            else -> Unit
        }
    }

    fun dismissPromotion(uiModel: PromotionUiModel) {
        launch {
            // A null dismissPolicy, or one that is not dismissible, stores nothing and triggers no
            // refresh.
            uiModel.dismissPolicy?.let {
                if (it.dismissible) {
                    // A missing resetTimestamp is stored as 0L. persist is false only for
                    // EPHEMERAL, so a null persistenceType is persisted.
                    setHasDismissedPromotion.execute(
                        SetHasDismissedPromotion.Parameters(
                            dismissedPromotion = DismissedPromotion(
                                uiModel.id,
                                it.resetTimestamp ?: 0L
                            ),
                            persist = it.persistenceType != PromotionUiModel.PersistenceType.EPHEMERAL,
                        )
                    )
                    // Runs after the dismissal is stored, so the refreshed list filters that
                    // component out and shows the next match, or Error if none is left.
                    updateState(uiModel.name)
                }
            }
        }
    }

    internal fun updateState(contentName: String) {
        launch {
            loadCampaigns()?.let { campaigns ->

                val newsletterSubscribed =
                    getNewsletterSubscription.execute("").successValue()?.subscribed ?: false
                // Either flag counts as opted in; a failed or missing value counts as false.
                val newsletterOptInState =
                    getNewsletterOptInState.execute().successValue() ?: false
                val newsletterOptedIn = newsletterSubscribed || newsletterOptInState

                // Disabled campaigns are dropped, and only components whose contentName matches
                // are kept. Each kept component gets an id built from the campaign and content
                // name. Example: campaign "c1" with components "home" and "cart", loaded for
                // "home", yields one component with componentId "c1_home".
                val campaignUiModel = campaigns
                    .filter { it.enabled }
                    .map { campaign ->
                        campaign.components.filter { component ->
                            component.contentName == contentName
                        }.map { component ->
                            component.copy(
                                componentId = "${campaign.id}_${component.contentName}"
                            )
                        }
                    }
                    .map {
                        // A component is dropped only when the dismissal lookup succeeds with
                        // true; a failed lookup keeps it visible.
                        it.filter { component ->
                            getHasDismissedPromotion.execute(
                                GetHasDismissedPromotion.Parameters(component.componentId)
                            ).successValueOrNull?.let { !it } ?: true
                        }
                    }
                    .flatten()
                    .let {
                        // Order follows campaign order, then component order, so firstOrNull shows
                        // the earliest surviving match.
                        campaignUiMapper.mapFromDomain(
                            it,
                            newsletterOptedIn,
                            configRepository.languageIsCountryDefault()
                        )
                    }
                    .firstOrNull()

                // Null when no component survived or the mapper returned an empty list; a null
                // campaign list also ends in Error, through the elvis below.
                if (campaignUiModel == null) {
                    notifyObservers(UiState.Error())
                } else {
                    notifyObservers(UiState.Success(campaignUiModel))
                }
            } ?: notifyObservers(UiState.Error())
        }
    }

    private suspend fun notifyObservers(uiModel: UiState<PromotionUiModel>) {
        // LiveData.value may only be set on the main thread, hence the switch before writing.
        withContext(Dispatchers.Main) {
            campaignUiModel.mutable().value = uiModel
        }
    }

    /**
     * Yields null when the promotions call does not return a success value, which updateState
     * reports as Error.
     */
    private suspend fun loadCampaigns(): List<PromotionsDomainModel.Campaign>? =
        getPromotions.execute().successValueOrNull?.campaigns

    /**
     * Seen, clicked and closed events all send the same fixed BannerMessage value. Only the
     * referral screen and banner type vary per call.
     */
    fun trackHasSeenPromotionBanner(
        referralScreen: AnalyticsCampaignBanner.BannerReferralScreen,
        bannerType: AnalyticsCampaignBanner.BannerType,
    ) {
        trackingManager.trackHasSeenBanner(
            analyticsEventTitle = analyticsTitleManager.hasSeenBanner,
            referralScreen = referralScreen,
            type = bannerType,
            message = AnalyticsCampaignBanner.BannerMessage.UNILEVER_2022
        )
    }

    fun trackHasClickedPromotionBanner(
        referralScreen: AnalyticsCampaignBanner.BannerReferralScreen,
        bannerType: AnalyticsCampaignBanner.BannerType,
    ) {
        trackingManager.trackHasClickedBanner(
            analyticsEventTitle = analyticsTitleManager.hasClickedBanner,
            referralScreen = referralScreen,
            type = bannerType,
            message = AnalyticsCampaignBanner.BannerMessage.UNILEVER_2022
        )
    }

    fun trackHasClosedPromotionBanner(
        referralScreen: AnalyticsCampaignBanner.BannerReferralScreen,
        bannerType: AnalyticsCampaignBanner.BannerType,
    ) {
        trackingManager.trackHasClosedBanner(
            analyticsEventTitle = analyticsTitleManager.hasClosedBanner,
            referralScreen = referralScreen,
            type = bannerType,
            message = AnalyticsCampaignBanner.BannerMessage.UNILEVER_2022
        )
    }
}
