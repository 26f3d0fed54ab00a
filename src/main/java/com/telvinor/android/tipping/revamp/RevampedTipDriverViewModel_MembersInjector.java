/*
 * Sets the three members a RevampedTipDriverViewModel gets from its base view model, pulling each
 * value from a stored Provider when injectMembers runs. The work is delegated to
 * BaseViewModel_MembersInjector, in the same order and with the same providers used by
 * RevampedTipDriverViewModel_Factory.get().
 */
package com.telvinor.android.tipping.revamp;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.core.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevampedTipDriverViewModel_MembersInjector implements MembersInjector<RevampedTipDriverViewModel> {
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public RevampedTipDriverViewModel_MembersInjector(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Returns the injector typed as Dagger's MembersInjector interface; each call makes a new
   * injector and resolves no providers yet.
   */
  public static MembersInjector<RevampedTipDriverViewModel> create(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new RevampedTipDriverViewModel_MembersInjector(analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Each call asks every provider once and overwrites the three members on the given instance, so
   * calling it twice replaces earlier values with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(RevampedTipDriverViewModel instance) {
    // The instance must already be constructed; these static helpers write into it.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
  }
}
