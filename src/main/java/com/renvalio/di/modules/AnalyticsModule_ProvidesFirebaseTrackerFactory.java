/*
 * Builds a FirebaseTracker from a FirebaseAnalyticsWrapper through
 * AnalyticsModule.providesFirebaseTracker, resolving the wrapper only when get() is called.
 * FirebaseTracker is itself a dependency of both FirebaseAnalyticsTool and
 * OptionalTrackingManager.
 */
package com.renvalio.di.modules;

import com.renvalio.analytics.sdkwrapper.FirebaseAnalyticsWrapper;
import com.renvalio.analytics.trackers.FirebaseTracker;


import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvidesFirebaseTrackerFactory implements Factory<FirebaseTracker> {
  private final AnalyticsModule module;

  private final Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider;

  public AnalyticsModule_ProvidesFirebaseTrackerFactory(AnalyticsModule module,
      Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider) {
    this.module = module;
    this.firebaseAnalyticsWrapperProvider = firebaseAnalyticsWrapperProvider;
  }

  @Override
  public FirebaseTracker get() {
    // The wrapper is requested from its provider on every call, so the tracker gets whatever
    // instance that binding yields at that moment.
    return providesFirebaseTracker(module, firebaseAnalyticsWrapperProvider.get());
  }

  public static AnalyticsModule_ProvidesFirebaseTrackerFactory create(
      final AnalyticsModule module,
      final javax.inject.Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider) {
    // Adapts the javax.inject provider before delegating to the constructor.
    return new AnalyticsModule_ProvidesFirebaseTrackerFactory(module, Providers.asDaggerProvider(firebaseAnalyticsWrapperProvider));
  }

  public static AnalyticsModule_ProvidesFirebaseTrackerFactory create(
      final AnalyticsModule module,
      final Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider) {
    return new AnalyticsModule_ProvidesFirebaseTrackerFactory(module, firebaseAnalyticsWrapperProvider);
  }

  public static FirebaseTracker providesFirebaseTracker(final AnalyticsModule instance,
      final FirebaseAnalyticsWrapper firebaseAnalyticsWrapper) {
    // A null tracker from the module triggers NullPointerException.
    return Preconditions.checkNotNull(instance.providesFirebaseTracker(firebaseAnalyticsWrapper));
  }
}
