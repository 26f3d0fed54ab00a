/*
 * Supplies an OptimizelyHelper by asking a TrackingManagerModule.Companion instance, kept from
 * construction, to build one from the Context provider's current value. Each get() reads the
 * context again and calls the module method again.
 */
package com.telvinor.android.di.modules.analytics;

import android.content.Context;

import com.telvinor.android.analytics.optimizely.OptimizelyHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingManagerModule_Companion_ProvideOptimizelyHelperFactory implements Factory<OptimizelyHelper> {
  /**
   * The companion object is fixed at construction, and every get() calls the same instance.
   */
  private final TrackingManagerModule.Companion module;

  private final Provider<Context> contextProvider;

  public TrackingManagerModule_Companion_ProvideOptimizelyHelperFactory(
      TrackingManagerModule.Companion module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OptimizelyHelper get() {
    return proxyProvideOptimizelyHelper(module, contextProvider.get());
  }

  public static TrackingManagerModule_Companion_ProvideOptimizelyHelperFactory create(
      TrackingManagerModule.Companion module, Provider<Context> contextProvider) {
    return new TrackingManagerModule_Companion_ProvideOptimizelyHelperFactory(module, contextProvider);
  }

  public static OptimizelyHelper proxyProvideOptimizelyHelper(TrackingManagerModule.Companion instance,
      Context context) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideOptimizelyHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
