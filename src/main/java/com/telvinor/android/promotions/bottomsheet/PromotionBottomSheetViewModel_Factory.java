/*
 * Builds a PromotionBottomSheetViewModel for Dagger. First, newInstance runs the constructor with
 * the config repository and the coroutine context provider. Then get() writes nine dependencies
 * into inherited fields through BaseViewModel_MembersInjector and
 * PromotionsViewModel_MembersInjector. Unlike the banner factory, this one has no
 * SetHasDismissedPromotion provider, so the view model receives only the dismissal getter through
 * injection. The eleven providers given to create are held unresolved, and each get() call fetches
 * each of them once and returns a new instance.
 */
package com.telvinor.android.promotions.bottomsheet;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription;
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState;
import com.telvinor.android.core.promotions.usecase.GetPromotionSchedule;
import com.telvinor.android.core.promotions.usecase.GetPromotions;
import com.telvinor.android.domain.promotions.usecase.GetHasDismissedPromotion;
import com.telvinor.android.promotions.PromotionsViewModel_MembersInjector;
import com.telvinor.android.promotions.mapper.CampaignUiMapper;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionBottomSheetViewModel_Factory implements Factory<PromotionBottomSheetViewModel> {
  /**
   * Providers are stored instead of values so lookups happen on each get() call, which leaves any
   * sharing across instances to how each provider is scoped.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * The three analytics providers starting here back the fields that BaseViewModel_MembersInjector
   * sets.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * This provider and the following five back fields that PromotionsViewModel_MembersInjector
   * sets; it is the same list the banner view model gets.
   */
  private final Provider<GetPromotions> getPromotionsProvider;

  private final Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider;

  private final Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider;

  private final Provider<GetPromotionSchedule> getPromotionsScheduleProvider;

  private final Provider<GetHasDismissedPromotion> getHasDismissedPromotionProvider;

  private final Provider<CampaignUiMapper> campaignUiMapperProvider;

  /**
   * Assigns the eleven providers in parameter order and calls none of them, so constructing the
   * factory resolves no dependency.
   */
  public PromotionBottomSheetViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<GetPromotions> getPromotionsProvider,
      Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider,
      Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider,
      Provider<GetPromotionSchedule> getPromotionsScheduleProvider,
      Provider<GetHasDismissedPromotion> getHasDismissedPromotionProvider,
      Provider<CampaignUiMapper> campaignUiMapperProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.getPromotionsProvider = getPromotionsProvider;
    this.getNewsletterSubscriptionProvider = getNewsletterSubscriptionProvider;
    this.getNewsletterOptInStateProvider = getNewsletterOptInStateProvider;
    this.getPromotionsScheduleProvider = getPromotionsScheduleProvider;
    this.getHasDismissedPromotionProvider = getHasDismissedPromotionProvider;
    this.campaignUiMapperProvider = campaignUiMapperProvider;
  }

  @Override
  public PromotionBottomSheetViewModel get() {
    // Only two values reach the constructor, and the nine field dependencies are fetched after the
    // instance exists, so the constructor cannot rely on them.
    PromotionBottomSheetViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get());
    // The base analytics fields are injected before the promotion fields, in the same order as in
    // PromotionBottomSheetViewModel_MembersInjector.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    PromotionsViewModel_MembersInjector.injectGetPromotions(instance, getPromotionsProvider.get());
    PromotionsViewModel_MembersInjector.injectGetNewsletterSubscription(instance, getNewsletterSubscriptionProvider.get());
    PromotionsViewModel_MembersInjector.injectGetNewsletterOptInState(instance, getNewsletterOptInStateProvider.get());
    PromotionsViewModel_MembersInjector.injectGetPromotionsSchedule(instance, getPromotionsScheduleProvider.get());
    // Only the read side of the dismissal state is supplied here, and no provider in this factory
    // gives a way to record a dismissal.
    PromotionsViewModel_MembersInjector.injectGetHasDismissedPromotion(instance, getHasDismissedPromotionProvider.get());
    PromotionsViewModel_MembersInjector.injectCampaignUiMapper(instance, campaignUiMapperProvider.get());
    // The instance is returned after all nine injections, so a caller of get() receives a fully
    // populated view model.
    return instance;
  }

  /**
   * Static entry point that forwards its eleven providers in the constructor's order; their
   * distinct types make a swapped argument fail to compile.
   */
  public static PromotionBottomSheetViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<GetPromotions> getPromotionsProvider,
      Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider,
      Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider,
      Provider<GetPromotionSchedule> getPromotionsScheduleProvider,
      Provider<GetHasDismissedPromotion> getHasDismissedPromotionProvider,
      Provider<CampaignUiMapper> campaignUiMapperProvider) {
    return new PromotionBottomSheetViewModel_Factory(configRepositoryProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, getPromotionsProvider, getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, getPromotionsScheduleProvider, getHasDismissedPromotionProvider, campaignUiMapperProvider);
  }

  /**
   * Constructs the view model without field injection, so a caller using this directly must still
   * inject the nine fields, for instance with
   * PromotionBottomSheetViewModel_MembersInjector.injectMembers.
   */
  public static PromotionBottomSheetViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers) {
    return new PromotionBottomSheetViewModel(configRepository, dispatchers);
  }
}
