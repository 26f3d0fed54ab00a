/*
 * Sets the three analytics members that ConnectSocialAccountViewModel inherits from its base class
 * on an already-built instance. It repeats the three BaseViewModel_MembersInjector calls from
 * ConnectSocialAccountViewModel_Factory.get(), for objects that did not come through that method.
 */
package com.telvinor.android.activity.sidebar.login.connectsocialaccount;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.core.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Carries only the analytics providers; the five constructor dependencies are handled by the
 * factory.
 */
public final class ConnectSocialAccountViewModel_MembersInjector implements MembersInjector<ConnectSocialAccountViewModel> {
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public ConnectSocialAccountViewModel_MembersInjector(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Exposes only the MembersInjector interface to callers; it wraps the same three providers with
   * no further setup.
   */
  public static MembersInjector<ConnectSocialAccountViewModel> create(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new ConnectSocialAccountViewModel_MembersInjector(analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(ConnectSocialAccountViewModel instance) {
    // Providers are queried on every call rather than once, so repeated injection of one instance
    // re-resolves and overwrites all three members.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
  }
}
