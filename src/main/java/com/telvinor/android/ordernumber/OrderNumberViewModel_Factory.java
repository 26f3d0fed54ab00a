/*
 * Builds OrderNumberViewModel instances for Dagger. Each get() call does two things in order.
 * First it pulls a ConfigRepository and a CoroutineContextProvider for the constructor. Then it
 * fills the three analytics fields declared on the base view model through
 * BaseViewModel_MembersInjector. The create method wraps the constructor, while newInstance
 * performs only the constructor step, so a caller that uses newInstance directly must inject the
 * analytics members itself.
 */
package com.telvinor.android.ordernumber;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderNumberViewModel_Factory implements Factory<OrderNumberViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Stores the providers without calling any of them; nothing is resolved until get() runs.
   */
  public OrderNumberViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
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
  public OrderNumberViewModel get() {
    // Each get() builds a new view model and calls every provider once, so whether dependencies
    // are shared across view models depends on how each provider is scoped, not on this factory.
    // Constructor dependencies come first because member injection needs an existing instance.
    OrderNumberViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // The instance is returned only after all three base members have been injected, so callers of
    // get() receive it fully populated.
    return instance;
  }

  public static OrderNumberViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new OrderNumberViewModel_Factory(configRepositoryProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Runs the constructor alone and leaves the analytics members uninjected; get() and
   * OrderNumberViewModel_MembersInjector supply them.
   */
  public static OrderNumberViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers) {
    return new OrderNumberViewModel(configRepository, dispatchers);
  }
}
