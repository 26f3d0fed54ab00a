/*
 * Creates a FirebaseAnalyticsTool from a FirebaseAnalyticsWrapper and a FirebaseTracker through
 * AnalyticsModule.providesFirebaseAnalyticsTool. Both dependencies come from providers resolved at
 * get() time. Whether the tool's wrapper is the same object as the wrapper inside the tracker
 * depends on how those providers are bound, not on this factory.
 */
package com.renvalio.di.modules;

import com.renvalio.analytics.analyticstools.FirebaseAnalyticsTool;
import com.renvalio.analytics.sdkwrapper.FirebaseAnalyticsWrapper;
import com.renvalio.analytics.trackers.FirebaseTracker;


import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

/**
 * Implements Factory, so it can be used wherever a Dagger Provider of FirebaseAnalyticsTool is
 * expected.
 */
public final class AnalyticsModule_ProvidesFirebaseAnalyticsToolFactory implements Factory<FirebaseAnalyticsTool> {
  private final AnalyticsModule module;

  private final Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider;

  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  public AnalyticsModule_ProvidesFirebaseAnalyticsToolFactory(AnalyticsModule module,
      Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    this.module = module;
    this.firebaseAnalyticsWrapperProvider = firebaseAnalyticsWrapperProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override
  public FirebaseAnalyticsTool get() {
    // The wrapper provider is called before the tracker provider, following left-to-right argument
    // evaluation. An exception from either stops the build.
    return providesFirebaseAnalyticsTool(module, firebaseAnalyticsWrapperProvider.get(), firebaseTrackerProvider.get());
  }

  public static AnalyticsModule_ProvidesFirebaseAnalyticsToolFactory create(
      final AnalyticsModule module,
      final javax.inject.Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider,
      final javax.inject.Provider<FirebaseTracker> firebaseTrackerProvider) {
    // Wraps both javax.inject providers so the constructor receives Dagger's Provider type.
    return new AnalyticsModule_ProvidesFirebaseAnalyticsToolFactory(module, Providers.asDaggerProvider(firebaseAnalyticsWrapperProvider), Providers.asDaggerProvider(firebaseTrackerProvider));
  }

  public static AnalyticsModule_ProvidesFirebaseAnalyticsToolFactory create(
      final AnalyticsModule module,
      final Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider,
      final Provider<FirebaseTracker> firebaseTrackerProvider) {
    return new AnalyticsModule_ProvidesFirebaseAnalyticsToolFactory(module, firebaseAnalyticsWrapperProvider, firebaseTrackerProvider);
  }

  public static FirebaseAnalyticsTool providesFirebaseAnalyticsTool(final AnalyticsModule instance,
      final FirebaseAnalyticsWrapper firebaseAnalyticsWrapper,
      final FirebaseTracker firebaseTracker) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNull(instance.providesFirebaseAnalyticsTool(firebaseAnalyticsWrapper, firebaseTracker));
  }
}
