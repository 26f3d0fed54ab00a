/*
 * Fills the three analytics fields that CreateAccountViewModel inherits from its base view model,
 * for objects whose construction happened outside the factory's get(). It resolves each provider
 * on every injectMembers call and delegates the actual assignment to
 * BaseViewModel_MembersInjector.
 */
package com.telvinor.android.core.createaccount;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.core.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAccountViewModel_MembersInjector implements MembersInjector<CreateAccountViewModel> {
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public CreateAccountViewModel_MembersInjector(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Typed as MembersInjector, so callers see only injectMembers and not this class.
   */
  public static MembersInjector<CreateAccountViewModel> create(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new CreateAccountViewModel_MembersInjector(analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(CreateAccountViewModel instance) {
    // These are the same three calls, in the same order, as in the factory's get(). Adding an
    // injected field to the base view model means updating both places. Each call pulls values
    // from the providers again rather than reusing earlier ones.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
  }
}
