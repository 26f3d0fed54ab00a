/*
 * Applies the three analytics dependencies to an existing CheckoutDineInViewModel, using the same
 * calls that end CheckoutDineInViewModel_Factory.get(), without constructing anything. It suits
 * instances made by CheckoutDineInViewModel_Factory.newInstance, which skips that step.
 */
package com.telvinor.android.checkout.dinein;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.core.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutDineInViewModel_MembersInjector implements MembersInjector<CheckoutDineInViewModel> {
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public CheckoutDineInViewModel_MembersInjector(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector. The providers must arrive in title, screen
   * name, tracking order.
   */
  public static MembersInjector<CheckoutDineInViewModel> create(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new CheckoutDineInViewModel_MembersInjector(analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(CheckoutDineInViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
  }
}
