/*
 * Builds DebugSettingsViewModel objects. First, get obtains the configuration repository,
 * GetFeatureUrls and the coroutine dispatchers from their providers and constructs the view model
 * through newInstance. Then it assigns the title, screen-name and tracking managers through
 * BaseViewModel_MembersInjector. The analytics objects reach the instance only after its
 * constructor has finished. Every get call queries all six providers again and returns a new view
 * model.
 */
package com.telvinor.android.core.sidebar;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetFeatureUrls;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugSettingsViewModel_Factory implements Factory<DebugSettingsViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetFeatureUrls> getFeatureUrlsProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Stores each provider in the field of the same name; nothing is resolved until get runs.
   */
  public DebugSettingsViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetFeatureUrls> getFeatureUrlsProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.getFeatureUrlsProvider = getFeatureUrlsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public DebugSettingsViewModel get() {
    // Arguments follow the constructor order: configuration, feature URLs, dispatchers. A provider
    // that throws here stops creation before any analytics field is set.
    DebugSettingsViewModel instance = newInstance(configRepositoryProvider.get(), getFeatureUrlsProvider.get(), dispatchersProvider.get());
    // These setters run after construction, so constructor-time code in the view model cannot yet
    // use the analytics managers.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  public static DebugSettingsViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetFeatureUrls> getFeatureUrlsProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new DebugSettingsViewModel_Factory(configRepositoryProvider, getFeatureUrlsProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Direct construction path that skips field assignment. Pair it with
   * DebugSettingsViewModel_MembersInjector.injectMembers to give the instance its analytics
   * managers.
   */
  public static DebugSettingsViewModel newInstance(ConfigRepository configRepository,
      GetFeatureUrls getFeatureUrls, CoroutineContextProvider dispatchers) {
    return new DebugSettingsViewModel(configRepository, getFeatureUrls, dispatchers);
  }
}
