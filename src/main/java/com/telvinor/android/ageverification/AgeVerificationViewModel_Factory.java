/*
 * Builds AgeVerificationViewModel instances for Dagger. The constructor captures five providers.
 * Each get call pulls values from them, builds the view model with the config repository and
 * dispatchers, and then sets the three analytics and tracking members inherited from the base view
 * model. The static create and newInstance helpers let callers build the factory or the bare view
 * model without going through get.
 */
package com.telvinor.android.ageverification;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgeVerificationViewModel_Factory implements Factory<AgeVerificationViewModel> {
  /**
   * Providers are held rather than their values, so each get call asks them again; whether that
   * returns a shared object or a new one depends on how each provider is scoped.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public AgeVerificationViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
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
  public AgeVerificationViewModel get() {
    // Construction comes first and member injection after it, so the title manager, screen name
    // manager and tracking manager are not yet set while the view model constructor runs.
    AgeVerificationViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the five providers; nothing is requested from them until get is called.
   */
  public static AgeVerificationViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new AgeVerificationViewModel_Factory(configRepositoryProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Applies only the constructor arguments, so a view model made this way has none of the three
   * base members set.
   */
  public static AgeVerificationViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers) {
    return new AgeVerificationViewModel(configRepository, dispatchers);
  }
}
