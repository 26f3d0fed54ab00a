/*
 * Sets the three analytics fields that InboxViewModel inherits from its base view model, handing
 * each to the matching static setter in BaseViewModel_MembersInjector. It defines no setters of
 * its own, and every assignment goes through the base class injector, so changing how those fields
 * are set means changing that class.
 */
package com.telvinor.android.activity.content.inbox.presenter;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.core.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxViewModel_MembersInjector implements MembersInjector<InboxViewModel> {
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public InboxViewModel_MembersInjector(Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<InboxViewModel> create(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new InboxViewModel_MembersInjector(analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(InboxViewModel instance) {
    // Performs the same three assignments, in the same order, as InboxViewModel_Factory.get() does
    // after construction, which suits a view model built some other way, such as through
    // newInstance.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
  }
}
