/*
 * Fills the three analytics fields of a BaseViewModel that already exists, rather than
 * constructing one. The three providers are kept from construction. Each injectMembers call asks
 * every provider for a value and hands it to the matching static setter, which assigns the field
 * directly. Those setters can also be called on their own with a ready value, with no provider
 * involved.
 */
package com.telvinor.android.core;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  /**
   * Held as providers rather than values, so each injectMembers call fetches what the provider
   * gives at that moment instead of a value captured at construction.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public BaseViewModel_MembersInjector(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new BaseViewModel_MembersInjector(analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Calls get once on each provider, in title, screen name, tracking order, and writes each result
   * unchanged. A null from a provider therefore becomes a null field.
   */
  @Override
  public void injectMembers(BaseViewModel instance) {
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  public static void injectAnalyticsTitleManager(BaseViewModel instance,
      AnalyticsTitleManager analyticsTitleManager) {
    // Direct assignment needs the field to be visible from this package, so making it private
    // would stop this line compiling.
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectAnalyticsScreenNameManager(BaseViewModel instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }

  public static void injectTrackingManager(BaseViewModel instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
