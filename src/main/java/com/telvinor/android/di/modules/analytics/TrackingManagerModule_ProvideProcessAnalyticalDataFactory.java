/*
 * Produces an AnalyticsProxy each time get() is called. It pulls one instance from each of the
 * four tracker providers and hands them to TrackingManagerModule.provideProcessAnalyticalData. The
 * class caches nothing, so whether callers share one proxy depends on how the binding is scoped
 * where the factory is used. A null return from the module is rejected with a NullPointerException
 * rather than passed on. create only wraps the constructor, and the static proxy method runs the
 * same module call and null check for callers that already hold the trackers.
 */
package com.telvinor.android.di.modules.analytics;

import com.telvinor.android.analytics.AnalyticsProxy;
import com.telvinor.android.analytics.adjust.AdjustTracker;
import com.telvinor.android.analytics.google.FirebaseTracker;
import com.telvinor.android.analytics.google.GoogleTracker;
import com.telvinor.android.analytics.leanplum.LeanplumTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingManagerModule_ProvideProcessAnalyticalDataFactory implements Factory<AnalyticsProxy> {
  /**
   * Module instance that does the construction; it is set once in the constructor and used by
   * every get() call.
   */
  private final TrackingManagerModule module;

  private final Provider<AdjustTracker> adjustTrackerProvider;

  private final Provider<GoogleTracker> googleTrackerProvider;

  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  private final Provider<LeanplumTracker> leanplumTrackerProvider;

  public TrackingManagerModule_ProvideProcessAnalyticalDataFactory(TrackingManagerModule module,
      Provider<AdjustTracker> adjustTrackerProvider,
      Provider<GoogleTracker> googleTrackerProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<LeanplumTracker> leanplumTrackerProvider) {
    this.module = module;
    this.adjustTrackerProvider = adjustTrackerProvider;
    this.googleTrackerProvider = googleTrackerProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.leanplumTrackerProvider = leanplumTrackerProvider;
  }

  @Override
  public AnalyticsProxy get() {
    // Java evaluates arguments left to right, so the four providers are asked in declaration
    // order, and an exception from one stops the later ones from being asked.
    AnalyticsProxy provided = module.provideProcessAnalyticalData(adjustTrackerProvider.get(), googleTrackerProvider.get(), firebaseTrackerProvider.get(), leanplumTrackerProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static TrackingManagerModule_ProvideProcessAnalyticalDataFactory create(
      TrackingManagerModule module, Provider<AdjustTracker> adjustTrackerProvider,
      Provider<GoogleTracker> googleTrackerProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<LeanplumTracker> leanplumTrackerProvider) {
    return new TrackingManagerModule_ProvideProcessAnalyticalDataFactory(module, adjustTrackerProvider, googleTrackerProvider, firebaseTrackerProvider, leanplumTrackerProvider);
  }

  public static AnalyticsProxy proxyProvideProcessAnalyticalData(TrackingManagerModule instance,
      AdjustTracker adjustTracker, GoogleTracker googleTracker, FirebaseTracker firebaseTracker,
      LeanplumTracker leanplumTracker) {
    // Skips the providers altogether and keeps only the null check on the module's result, so a
    // null return still throws.
    return Preconditions.checkNotNull(instance.provideProcessAnalyticalData(adjustTracker, googleTracker, firebaseTracker, leanplumTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
