/*
 * Builds LoyaltyViewModel in two stages. The first stage passes the config repository, the
 * banner-content use case, the UI mapper and the dispatcher provider to its constructor. The
 * second stage sets the title manager, screen-name manager and tracking manager declared by the
 * base view model, through BaseViewModel_MembersInjector. get() performs both stages and reads all
 * seven providers on every call, while newInstance performs only the first stage.
 */
package com.telvinor.android.loyalty;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.loyalty.usecase.GetLoyaltyBannerContent;
import com.telvinor.android.loyalty.presentation.LoyaltyModalUiMapper;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyViewModel_Factory implements Factory<LoyaltyViewModel> {
  /**
   * Providers are held rather than values, so every dependency is resolved again on each get().
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetLoyaltyBannerContent> getLoyaltyBannerContentProvider;

  private final Provider<LoyaltyModalUiMapper> loyaltyUiMapperProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public LoyaltyViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetLoyaltyBannerContent> getLoyaltyBannerContentProvider,
      Provider<LoyaltyModalUiMapper> loyaltyUiMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.getLoyaltyBannerContentProvider = getLoyaltyBannerContentProvider;
    this.loyaltyUiMapperProvider = loyaltyUiMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public LoyaltyViewModel get() {
    // The four constructor arguments must keep the order of the LoyaltyViewModel constructor.
    LoyaltyViewModel instance = newInstance(configRepositoryProvider.get(), getLoyaltyBannerContentProvider.get(), loyaltyUiMapperProvider.get(), dispatchersProvider.get());
    // The base members are set only after the constructor returns, so code in the LoyaltyViewModel
    // constructor cannot rely on the three managers being present.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  /**
   * create() only wraps the seven providers in a factory; no dependency is resolved until get() is
   * called.
   */
  public static LoyaltyViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetLoyaltyBannerContent> getLoyaltyBannerContentProvider,
      Provider<LoyaltyModalUiMapper> loyaltyUiMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new LoyaltyViewModel_Factory(configRepositoryProvider, getLoyaltyBannerContentProvider, loyaltyUiMapperProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * This skips member injection, so an instance built here lacks the three managers until
   * something like LoyaltyViewModel_MembersInjector.injectMembers sets them.
   */
  public static LoyaltyViewModel newInstance(ConfigRepository configRepository,
      GetLoyaltyBannerContent getLoyaltyBannerContent, LoyaltyModalUiMapper loyaltyUiMapper,
      CoroutineContextProvider dispatchers) {
    return new LoyaltyViewModel(configRepository, getLoyaltyBannerContent, loyaltyUiMapper, dispatchers);
  }
}
