/*
 * Fills in the three analytics fields that CheckoutCtaViewModel takes from its base view model, on
 * an instance that already exists. It covers only field injection and leaves the constructor
 * dependencies alone. It therefore pairs with a view model built by a direct constructor call or
 * by the factory's newInstance.
 */
package com.telvinor.android.checkout.cta.viewmodel;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.core.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "QualifierOrScopeAnnotation",
    "rawtypes"
})
public final class CheckoutCtaViewModel_MembersInjector implements MembersInjector<CheckoutCtaViewModel> {
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public CheckoutCtaViewModel_MembersInjector(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<CheckoutCtaViewModel> create(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new CheckoutCtaViewModel_MembersInjector(analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(CheckoutCtaViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
  }
}
