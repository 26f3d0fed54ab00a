/*
 * Creates Optimizely feature sources from an Android Context provider stored at construction. Each
 * get call reads the provider again and passes that context to a new feature source. create only
 * wraps the constructor.
 */
package com.telvinor.android.analytics.optimizely;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptimizelyFeatureSource_Factory implements Factory<OptimizelyFeatureSource> {
  private final Provider<Context> contextProvider;

  public OptimizelyFeatureSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OptimizelyFeatureSource get() {
    return new OptimizelyFeatureSource(contextProvider.get());
  }

  public static OptimizelyFeatureSource_Factory create(Provider<Context> contextProvider) {
    return new OptimizelyFeatureSource_Factory(contextProvider);
  }
}
