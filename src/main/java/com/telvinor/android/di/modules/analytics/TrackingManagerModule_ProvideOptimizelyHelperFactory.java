/*
 * Supplies an OptimizelyHelper through the static TrackingManagerModule.provideOptimizelyHelper,
 * passing the Context taken from the single stored provider. Unlike the companion-based factory,
 * it needs no module instance.
 */
package com.telvinor.android.di.modules.analytics;

import android.content.Context;

import com.telvinor.android.analytics.optimizely.OptimizelyHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingManagerModule_ProvideOptimizelyHelperFactory implements Factory<OptimizelyHelper> {
  private final Provider<Context> contextProvider;

  public TrackingManagerModule_ProvideOptimizelyHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OptimizelyHelper get() {
    return proxyProvideOptimizelyHelper(contextProvider.get());
  }

  public static TrackingManagerModule_ProvideOptimizelyHelperFactory create(
      Provider<Context> contextProvider) {
    return new TrackingManagerModule_ProvideOptimizelyHelperFactory(contextProvider);
  }

  public static OptimizelyHelper proxyProvideOptimizelyHelper(Context context) {
    // A null result from the module method becomes a NullPointerException carrying this message
    // instead of being returned.
    return Preconditions.checkNotNull(TrackingManagerModule.provideOptimizelyHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
