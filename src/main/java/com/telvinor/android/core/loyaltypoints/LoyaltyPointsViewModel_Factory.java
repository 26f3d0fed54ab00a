/*
 * Builds LoyaltyPointsViewModel objects for the Dagger graph in two stages. First, get reads a
 * config repository, a coroutine context provider and a GetLoyaltyPointsInfo use case from their
 * providers and passes them to the constructor through newInstance. It then fills three analytics
 * and tracking members through BaseViewModel_MembersInjector. The six providers are stored once
 * and read again on every get call, while newInstance alone skips the member stage.
 */
package com.telvinor.android.core.loyaltypoints;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyPointsViewModel_Factory implements Factory<LoyaltyPointsViewModel> {
  /**
   * The first three providers feed constructor arguments; the last three feed the member injection
   * that runs after construction.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public LoyaltyPointsViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getLoyaltyPointsInfoProvider = getLoyaltyPointsInfoProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Each call builds a new view model and makes six Provider.get calls: three for the constructor,
   * in argument order, and three for the members. Whether those return shared or new dependencies
   * is decided by the providers.
   */
  @Override
  public LoyaltyPointsViewModel get() {
    LoyaltyPointsViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), getLoyaltyPointsInfoProvider.get());
    // Member injection can only run once newInstance has returned an object; dropping these three
    // lines would leave the view model without the title manager, screen name manager and tracking
    // manager that get supplies.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  public static LoyaltyPointsViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new LoyaltyPointsViewModel_Factory(configRepositoryProvider, dispatchersProvider, getLoyaltyPointsInfoProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Takes dependencies that are already resolved and only calls the constructor, so a caller using
   * it directly must run the three BaseViewModel_MembersInjector calls itself, as get does.
   */
  public static LoyaltyPointsViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers, GetLoyaltyPointsInfo getLoyaltyPointsInfo) {
    return new LoyaltyPointsViewModel(configRepository, dispatchers, getLoyaltyPointsInfo);
  }
}
