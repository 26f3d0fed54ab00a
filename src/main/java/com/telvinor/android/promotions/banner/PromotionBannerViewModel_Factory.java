/*
 * Builds a PromotionBannerViewModel for Dagger in two stages. First, newInstance runs the
 * constructor with the config repository, the coroutine context provider and the
 * SetHasDismissedPromotion use case. Then get() writes nine more dependencies into inherited
 * fields through the static helpers of BaseViewModel_MembersInjector and
 * PromotionsViewModel_MembersInjector. The factory keeps only the twelve providers passed to
 * create or the constructor, and it resolves none of them until get() is called. Each get() call
 * pulls each provider once and returns a new view model, so whether dependencies are shared
 * between view models depends on the providers, not on this class.
 */
package com.telvinor.android.promotions.banner;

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
import com.telvinor.android.domain.promotions.usecase.SetHasDismissedPromotion;
import com.telvinor.android.promotions.PromotionsViewModel_MembersInjector;
import com.telvinor.android.promotions.mapper.CampaignUiMapper;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionBannerViewModel_Factory implements Factory<PromotionBannerViewModel> {
  /**
   * Each field holds a Provider rather than a resolved value, so the dependency is looked up on
   * every get() call instead of once when the factory is built.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * The banner view model takes this setter use case through its constructor, while the matching
   * getter further down is injected into a field.
   */
  private final Provider<SetHasDismissedPromotion> setHasDismissedPromotionProvider;

  /**
   * This provider and the next two feed the analytics fields that BaseViewModel_MembersInjector
   * sets.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * This provider and the five after it feed fields that PromotionsViewModel_MembersInjector sets.
   */
  private final Provider<GetPromotions> getPromotionsProvider;

  private final Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider;

  private final Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider;

  private final Provider<GetPromotionSchedule> getPromotionsScheduleProvider;

  private final Provider<GetHasDismissedPromotion> getHasDismissedPromotionProvider;

  private final Provider<CampaignUiMapper> campaignUiMapperProvider;

  /**
   * Stores the twelve providers as given and calls none of them, so building the factory triggers
   * no dependency lookups.
   */
  public PromotionBannerViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<SetHasDismissedPromotion> setHasDismissedPromotionProvider,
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
    this.setHasDismissedPromotionProvider = setHasDismissedPromotionProvider;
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
  public PromotionBannerViewModel get() {
    // The constructor arguments are resolved first, and the field values below are fetched only
    // after the instance exists, so any code the PromotionBannerViewModel constructor runs cannot
    // see them yet.
    PromotionBannerViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), setHasDismissedPromotionProvider.get());
    // The base analytics fields are filled before the promotion fields, and each helper call takes
    // the instance and a value fetched at that moment.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // Five use cases and the campaign mapper are written into fields through
    // PromotionsViewModel_MembersInjector, in the same order as in the banner's members injector.
    PromotionsViewModel_MembersInjector.injectGetPromotions(instance, getPromotionsProvider.get());
    PromotionsViewModel_MembersInjector.injectGetNewsletterSubscription(instance, getNewsletterSubscriptionProvider.get());
    PromotionsViewModel_MembersInjector.injectGetNewsletterOptInState(instance, getNewsletterOptInStateProvider.get());
    PromotionsViewModel_MembersInjector.injectGetPromotionsSchedule(instance, getPromotionsScheduleProvider.get());
    PromotionsViewModel_MembersInjector.injectGetHasDismissedPromotion(instance, getHasDismissedPromotionProvider.get());
    PromotionsViewModel_MembersInjector.injectCampaignUiMapper(instance, campaignUiMapperProvider.get());
    // The instance is returned only after all nine field injections have run.
    return instance;
  }

  /**
   * Static entry point that forwards its twelve providers to the constructor in the same order;
   * since every provider has a distinct type, a swapped argument fails to compile.
   */
  public static PromotionBannerViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<SetHasDismissedPromotion> setHasDismissedPromotionProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<GetPromotions> getPromotionsProvider,
      Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider,
      Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider,
      Provider<GetPromotionSchedule> getPromotionsScheduleProvider,
      Provider<GetHasDismissedPromotion> getHasDismissedPromotionProvider,
      Provider<CampaignUiMapper> campaignUiMapperProvider) {
    return new PromotionBannerViewModel_Factory(configRepositoryProvider, dispatchersProvider, setHasDismissedPromotionProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, getPromotionsProvider, getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, getPromotionsScheduleProvider, getHasDismissedPromotionProvider, campaignUiMapperProvider);
  }

  /**
   * Calls only the constructor, so the returned view model has none of the nine field
   * dependencies, and a caller using it directly must inject them, for example with
   * PromotionBannerViewModel_MembersInjector.
   */
  public static PromotionBannerViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers, SetHasDismissedPromotion setHasDismissedPromotion) {
    return new PromotionBannerViewModel(configRepository, dispatchers, setHasDismissedPromotion);
  }
}
