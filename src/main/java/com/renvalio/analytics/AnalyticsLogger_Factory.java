/*
 * Dagger factory that builds a new AnalyticsLogger from the Kirk instance its provider returns,
 * with no instance kept between calls. The create overloads accept either a javax.inject or a
 * Dagger provider, adapting the former.
 */
package com.renvalio.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


public final class AnalyticsLogger_Factory implements Factory<AnalyticsLogger> {
  private final Provider<kirk.logging.Kirk> kirkProvider;

  public AnalyticsLogger_Factory(Provider<kirk.logging.Kirk> kirkProvider) {
    this.kirkProvider = kirkProvider;
  }

  @Override
  public AnalyticsLogger get() {
    // The provider is queried on every get, so each call can receive a different Kirk instance.
    return newInstance(kirkProvider.get());
  }

  public static AnalyticsLogger_Factory create(
      javax.inject.Provider<kirk.logging.Kirk> kirk) {
    return new AnalyticsLogger_Factory(Providers.asDaggerProvider(kirk));
  }

  public static AnalyticsLogger_Factory create(
      Provider<kirk.logging.Kirk> kirkProvider) {
    return new AnalyticsLogger_Factory(kirkProvider);
  }

  public static AnalyticsLogger newInstance(kirk.logging.Kirk kirk) {
    return new AnalyticsLogger(kirk);
  }
}
