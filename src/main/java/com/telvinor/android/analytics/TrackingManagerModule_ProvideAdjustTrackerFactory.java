/*
 * Supplies AdjustTracker instances to Dagger by delegating to
 * TrackingManagerModule.provideAdjustTracker. get() serves the injection graph, and the static
 * proxy method runs the same module method on any module instance a caller passes in.
 */
package com.telvinor.android.analytics;

import com.telvinor.android.analytics.adjust.AdjustTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingManagerModule_ProvideAdjustTrackerFactory
    implements Factory<AdjustTracker> {
  private final TrackingManagerModule module;

  public TrackingManagerModule_ProvideAdjustTrackerFactory(TrackingManagerModule module) {
    this.module = module;
  }

  @Override
  public AdjustTracker get() {
    // Nothing is cached here, so each get() calls the module method again. A null result makes
    // checkNotNull throw a NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideAdjustTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TrackingManagerModule_ProvideAdjustTrackerFactory create(
      TrackingManagerModule module) {
    return new TrackingManagerModule_ProvideAdjustTrackerFactory(module);
  }

  public static AdjustTracker proxyProvideAdjustTracker(TrackingManagerModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAdjustTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
