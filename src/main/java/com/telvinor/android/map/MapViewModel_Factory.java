/*
 * Builds MapViewModel instances for dependency injection. The constructor stores one provider per
 * dependency, and each get() call draws values from them. It passes the config repository and
 * dispatchers to the view model's constructor, then sets the analytics title, screen-name and
 * tracking members through BaseViewModel_MembersInjector. The static create() builds the same
 * factory from providers, while newInstance() only runs the constructor and leaves those three
 * members unset.
 */
package com.telvinor.android.map;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapViewModel_Factory implements Factory<MapViewModel> {
  /**
   * Only the first two providers feed the MapViewModel constructor; the last three are used after
   * construction to fill members declared for BaseViewModel.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public MapViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public MapViewModel get() {
    // The instance has to exist before its members can be set, so both constructor arguments are
    // resolved first. Each provider is asked again on every get(), so whether two view models
    // share a dependency depends on how that provider scopes its value.
    MapViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get());
    // The three injection steps run after the constructor returns, so code in the MapViewModel
    // constructor cannot rely on these managers being set yet.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  public static MapViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new MapViewModel_Factory(configRepositoryProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Calls the constructor with ready values and performs no member injection, unlike get().
   */
  public static MapViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers) {
    return new MapViewModel(configRepository, dispatchers);
  }
}
