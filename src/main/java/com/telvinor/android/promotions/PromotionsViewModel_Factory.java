/*
 * Builds PromotionsViewModel instances for Dagger from eleven providers. Eight supply the
 * constructor arguments: config, dispatchers, the promotion and newsletter use cases, the
 * dismissed-promotion getter and setter, and the campaign UI mapper. The other three supply the
 * analytics fields of the base view model. get() resolves the constructor dependencies, constructs
 * the view model through newInstance, then injects the analytics members through
 * BaseViewModel_MembersInjector before returning. The create method and the public constructor are
 * equivalent ways to build the factory, while newInstance alone yields an object without its
 * analytics members.
 */
package com.telvinor.android.promotions;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription;
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState;
import com.telvinor.android.core.promotions.usecase.GetPromotions;
import com.telvinor.android.domain.promotions.usecase.GetHasDismissedPromotion;
import com.telvinor.android.domain.promotions.usecase.SetHasDismissedPromotion;
import com.telvinor.android.promotions.mapper.CampaignUiMapper;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionsViewModel_Factory implements Factory<PromotionsViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetPromotions> getPromotionsProvider;

  private final Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider;

  private final Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider;

  private final Provider<GetHasDismissedPromotion> getHasDismissedPromotionProvider;

  private final Provider<SetHasDismissedPromotion> setHasDismissedPromotionProvider;

  private final Provider<CampaignUiMapper> campaignUiMapperProvider;

  /**
   * These last three providers are never passed to the view model's constructor; they feed member
   * injection only, matching what PromotionsViewModel_MembersInjector does.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Parameter order must stay aligned across this constructor, create and newInstance. The
   * constructor copies each argument into the field of the same name and resolves nothing yet.
   */
  public PromotionsViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetPromotions> getPromotionsProvider,
      Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider,
      Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider,
      Provider<GetHasDismissedPromotion> getHasDismissedPromotionProvider,
      Provider<SetHasDismissedPromotion> setHasDismissedPromotionProvider,
      Provider<CampaignUiMapper> campaignUiMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getPromotionsProvider = getPromotionsProvider;
    this.getNewsletterSubscriptionProvider = getNewsletterSubscriptionProvider;
    this.getNewsletterOptInStateProvider = getNewsletterOptInStateProvider;
    this.getHasDismissedPromotionProvider = getHasDismissedPromotionProvider;
    this.setHasDismissedPromotionProvider = setHasDismissedPromotionProvider;
    this.campaignUiMapperProvider = campaignUiMapperProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public PromotionsViewModel get() {
    // Java evaluates arguments left to right, so on every get() the eight constructor providers
    // are called in declaration order. Each call yields a fresh view model, and whether its use
    // cases and mapper are shared with earlier view models depends on the providers' scoping.
    PromotionsViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), getPromotionsProvider.get(), getNewsletterSubscriptionProvider.get(), getNewsletterOptInStateProvider.get(), getHasDismissedPromotionProvider.get(), setHasDismissedPromotionProvider.get(), campaignUiMapperProvider.get());
    // Member injection must follow construction because the base fields are set on the built
    // instance. Dropping these three calls would leave the analytics managers uninjected on
    // everything get() returns.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  public static PromotionsViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetPromotions> getPromotionsProvider,
      Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider,
      Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider,
      Provider<GetHasDismissedPromotion> getHasDismissedPromotionProvider,
      Provider<SetHasDismissedPromotion> setHasDismissedPromotionProvider,
      Provider<CampaignUiMapper> campaignUiMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    // Forwards all eleven providers unchanged, in the constructor's parameter order.
    return new PromotionsViewModel_Factory(configRepositoryProvider, dispatchersProvider, getPromotionsProvider, getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, getHasDismissedPromotionProvider, setHasDismissedPromotionProvider, campaignUiMapperProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Takes already-resolved dependencies rather than providers and performs no member injection.
   */
  public static PromotionsViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers, GetPromotions getPromotions,
      GetNewsletterSubscription getNewsletterSubscription,
      GetNewsletterOptInState getNewsletterOptInState,
      GetHasDismissedPromotion getHasDismissedPromotion,
      SetHasDismissedPromotion setHasDismissedPromotion, CampaignUiMapper campaignUiMapper) {
    return new PromotionsViewModel(configRepository, dispatchers, getPromotions, getNewsletterSubscription, getNewsletterOptInState, getHasDismissedPromotion, setHasDismissedPromotion, campaignUiMapper);
  }
}
