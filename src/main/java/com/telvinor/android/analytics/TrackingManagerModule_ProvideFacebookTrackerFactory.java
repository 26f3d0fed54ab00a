/*
 * Builds a FacebookTracker through TrackingManagerModule.provideFacebookTracker, passing it a
 * Context taken from an injected provider. The factory holds the module and the context provider,
 * and create() is a static constructor used for wiring.
 */
package com.telvinor.android.analytics;

import android.content.Context;

import com.telvinor.android.analytics.facebook.FacebookTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingManagerModule_ProvideFacebookTrackerFactory
    implements Factory<FacebookTracker> {
  private final TrackingManagerModule module;

  private final Provider<Context> contextProvider;

  public TrackingManagerModule_ProvideFacebookTrackerFactory(
      TrackingManagerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FacebookTracker get() {
    // The Context is pulled from its provider on every call before the module method runs. A null
    // tracker makes checkNotNull throw a NullPointerException, so the module method must never
    // return null.
    return Preconditions.checkNotNull(
        module.provideFacebookTracker(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TrackingManagerModule_ProvideFacebookTrackerFactory create(
      TrackingManagerModule module, Provider<Context> contextProvider) {
    return new TrackingManagerModule_ProvideFacebookTrackerFactory(module, contextProvider);
  }

  /**
   * Applies the same non-null rule as get(), but the caller supplies both the module instance and
   * the Context directly and no provider is involved.
   */
  public static FacebookTracker proxyProvideFacebookTracker(
      TrackingManagerModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideFacebookTracker(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
