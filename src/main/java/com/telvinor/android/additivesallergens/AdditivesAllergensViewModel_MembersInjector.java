/*
 * Sets the three BaseViewModel analytics collaborators on an AdditivesAllergensViewModel that
 * already exists, handing each assignment to BaseViewModel_MembersInjector. It repeats the second
 * stage of the factory's get() for instances that were built some other way. The providers are
 * stored at construction and each one is asked for a value on every injectMembers call.
 */
package com.telvinor.android.additivesallergens;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.core.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdditivesAllergensViewModel_MembersInjector implements MembersInjector<AdditivesAllergensViewModel> {
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public AdditivesAllergensViewModel_MembersInjector(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<AdditivesAllergensViewModel> create(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new AdditivesAllergensViewModel_MembersInjector(analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Injects in the same order as the factory: title manager, then screen name manager, then
   * tracking manager. Calling it again on the same instance queries all three providers again.
   */
  @Override
  public void injectMembers(AdditivesAllergensViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
  }
}
