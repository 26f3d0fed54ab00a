/*
 * Sets three analytics and tracking members on an existing RecurringPaymentInformationViewModel,
 * taking each value from its own provider and passing the assignment to
 * BaseViewModel_MembersInjector. The three members match the ones the companion factory injects
 * after construction, so an instance built with newInstance can be completed here.
 */
package com.telvinor.android.checkout.recurringpayment;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.core.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecurringPaymentInformationViewModel_MembersInjector implements MembersInjector<RecurringPaymentInformationViewModel> {
  /**
   * Each provider is asked again on every injectMembers call; its value is never cached in this
   * object.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public RecurringPaymentInformationViewModel_MembersInjector(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Only wraps the three providers and types the result as the MembersInjector interface.
   */
  public static MembersInjector<RecurringPaymentInformationViewModel> create(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new RecurringPaymentInformationViewModel_MembersInjector(analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(RecurringPaymentInformationViewModel instance) {
    // Works on an already constructed instance, setting the title manager, screen name manager and
    // tracking manager in the same order the factory's get() uses.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
  }
}
