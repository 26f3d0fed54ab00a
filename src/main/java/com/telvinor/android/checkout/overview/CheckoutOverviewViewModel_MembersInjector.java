/*
 * Fills in the three analytics and tracking members that CheckoutOverviewViewModel takes from its
 * base view model, on an instance that some other code has already built. The constructor or
 * create captures the three providers once. They are read only when injectMembers runs, so each
 * injection asks the providers for values at that moment. Each value goes to the matching inject
 * method of BaseViewModel_MembersInjector instead of being assigned here.
 */
package com.telvinor.android.checkout.overview;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.core.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckoutOverviewViewModel_MembersInjector implements MembersInjector<CheckoutOverviewViewModel> {
  // Read only inside injectMembers. The constructor stores it as given, without a null check.
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public CheckoutOverviewViewModel_MembersInjector(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  // Static counterpart of the constructor. Each call returns a new injector, and none is cached.
  public static MembersInjector<CheckoutOverviewViewModel> create(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new CheckoutOverviewViewModel_MembersInjector(analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(CheckoutOverviewViewModel instance) {
    // The order is title manager, then screen name manager, then tracking manager. Each provider
    // is queried once per call, so a provider that fails stops the later injections.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
  }
}
