/*
 * Wraps a FirebaseAnalytics instance in a FirebaseAnalyticsWrapper by resolving the instance and
 * passing it to AnalyticsModule.providesFirebaseAnalyticsWrapper. Several other factories in this
 * package take a FirebaseAnalyticsWrapper, including those for FirebaseTracker, FirebaseTrackerV2
 * and FirebaseAnalyticsTool.
 */
package com.renvalio.di.modules;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvalio.analytics.sdkwrapper.FirebaseAnalyticsWrapper;


import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvidesFirebaseAnalyticsWrapperFactory implements Factory<FirebaseAnalyticsWrapper> {
  private final AnalyticsModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsModule_ProvidesFirebaseAnalyticsWrapperFactory(AnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FirebaseAnalyticsWrapper get() {
    // Each call resolves FirebaseAnalytics again and asks the module for a wrapper; no wrapper is
    // kept here.
    return providesFirebaseAnalyticsWrapper(module, firebaseAnalyticsProvider.get());
  }

  public static AnalyticsModule_ProvidesFirebaseAnalyticsWrapperFactory create(
      final AnalyticsModule module,
      final javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    // Adapter for callers that hold a javax.inject provider.
    return new AnalyticsModule_ProvidesFirebaseAnalyticsWrapperFactory(module, Providers.asDaggerProvider(firebaseAnalyticsProvider));
  }

  public static AnalyticsModule_ProvidesFirebaseAnalyticsWrapperFactory create(
      final AnalyticsModule module,
      final Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsModule_ProvidesFirebaseAnalyticsWrapperFactory(module, firebaseAnalyticsProvider);
  }

  public static FirebaseAnalyticsWrapper providesFirebaseAnalyticsWrapper(
      final AnalyticsModule instance, final FirebaseAnalytics firebaseAnalytics) {
    // Rejects a null wrapper with NullPointerException.
    return Preconditions.checkNotNull(instance.providesFirebaseAnalyticsWrapper(firebaseAnalytics));
  }
}
