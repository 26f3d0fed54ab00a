/*
 * Applies the three BaseViewModel analytics dependencies to a RestaurantsSearchViewModel that
 * already exists. It holds providers for the title manager, screen-name manager and tracking
 * manager. On each injectMembers call it fetches one value from each provider and passes it to the
 * matching BaseViewModel_MembersInjector setter.
 */
package com.telvinor.android.core.restaurants;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.core.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantsSearchViewModel_MembersInjector implements MembersInjector<RestaurantsSearchViewModel> {
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public RestaurantsSearchViewModel_MembersInjector(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on that interface; the
   * providers are stored without being called.
   */
  public static MembersInjector<RestaurantsSearchViewModel> create(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new RestaurantsSearchViewModel_MembersInjector(analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(RestaurantsSearchViewModel instance) {
    // Performs the same three assignments, in the same order, that
    // RestaurantsSearchViewModel_Factory.get makes after construction. Passing an instance built
    // by newInstance here therefore gives it the values the factory would have set.
    com.telvinor.android.core.BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    com.telvinor.android.core.BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    com.telvinor.android.core.BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
  }
}
