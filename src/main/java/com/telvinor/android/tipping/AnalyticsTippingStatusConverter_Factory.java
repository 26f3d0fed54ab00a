/*
 * Builds AnalyticsTippingStatusConverter objects for Dagger. The converter needs no inputs, so
 * create always returns one shared factory, and get makes a new converter on every call.
 */
package com.telvinor.android.tipping;

import dagger.internal.Factory;

public final class AnalyticsTippingStatusConverter_Factory implements Factory<AnalyticsTippingStatusConverter> {
  private static final AnalyticsTippingStatusConverter_Factory INSTANCE = new AnalyticsTippingStatusConverter_Factory();

  @Override
  public AnalyticsTippingStatusConverter get() {
    return new AnalyticsTippingStatusConverter();
  }

  public static AnalyticsTippingStatusConverter_Factory create() {
    return INSTANCE;
  }
}
