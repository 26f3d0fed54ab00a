/*
 * Builds AddressSearchTracker objects around an AnalyticsListener. The provider is stored
 * unresolved by create or the constructor. get() resolves it and passes the listener through
 * newInstance, so each get() makes a new tracker.
 */
package app.addresssearch.tracking;

import app.analytics2.AnalyticsListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderFactory implements Factory<AddressSearchTracker> {
  private final Provider<AnalyticsListener> analyticsServiceProvider;

  public OrderFactory(Provider<AnalyticsListener> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public AddressSearchTracker get() {
    return newInstance(analyticsServiceProvider.get());
  }

  public static OrderFactory create(Provider<AnalyticsListener> analyticsServiceProvider) {
    return new OrderFactory(analyticsServiceProvider);
  }

  /**
   * Usable directly when an AnalyticsListener is already at hand.
   */
  public static AddressSearchTracker newInstance(AnalyticsListener analyticsService) {
    return new AddressSearchTracker(analyticsService);
  }
}
