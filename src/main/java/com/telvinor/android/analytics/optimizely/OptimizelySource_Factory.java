/*
 * Builds an OptimizelySource from an application Context obtained through a provider; get()
 * fetches the context from the provider on each call, and every call creates a new
 * OptimizelySource.
 */
package com.telvinor.android.analytics.optimizely;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptimizelySource_Factory implements Factory<OptimizelySource> {
  private final Provider<Context> applicationContextProvider;

  public OptimizelySource_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public OptimizelySource get() {
    return newInstance(applicationContextProvider.get());
  }

  public static OptimizelySource_Factory create(Provider<Context> applicationContextProvider) {
    return new OptimizelySource_Factory(applicationContextProvider);
  }

  /**
   * Direct construction path that skips the provider, for callers already holding a Context.
   */
  public static OptimizelySource newInstance(Context applicationContext) {
    return new OptimizelySource(applicationContext);
  }
}
