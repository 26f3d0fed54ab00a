/*
 * Builds RestaurantsSearchViewModel objects in two phases. First, get constructs the view model
 * from its three constructor dependencies via newInstance. Then it sets the title manager,
 * screen-name manager and tracking manager through the static setters of
 * BaseViewModel_MembersInjector. Those three values are therefore available only after get
 * returns, not inside the view model's constructor. The six providers are stored at construction
 * and queried again on each get call.
 */
package com.telvinor.android.core.restaurants;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.restaurantlist.usecase.ETARangeEnabled;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantsSearchViewModel_Factory implements Factory<RestaurantsSearchViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<ETARangeEnabled> etaRangeEnabledProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public RestaurantsSearchViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<ETARangeEnabled> etaRangeEnabledProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.etaRangeEnabledProvider = etaRangeEnabledProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public RestaurantsSearchViewModel get() {
    // Passes the constructor dependencies only; the three analytics objects are left out because
    // they are assigned after the object exists.
    RestaurantsSearchViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), etaRangeEnabledProvider.get());
    // Field assignment runs in a fixed order: title, then screen name, then tracking. Any
    // constructor-time code in the view model that reads these fields runs before any of them is
    // set.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  public static RestaurantsSearchViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<ETARangeEnabled> etaRangeEnabledProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new RestaurantsSearchViewModel_Factory(configRepositoryProvider, dispatchersProvider, etaRangeEnabledProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Builds the view model without the three analytics dependencies. A caller using this method
   * directly must set them itself, for example through RestaurantsSearchViewModel_MembersInjector,
   * or this path leaves them unassigned.
   */
  public static RestaurantsSearchViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers, ETARangeEnabled etaRangeEnabled) {
    return new RestaurantsSearchViewModel(configRepository, dispatchers, etaRangeEnabled);
  }
}
