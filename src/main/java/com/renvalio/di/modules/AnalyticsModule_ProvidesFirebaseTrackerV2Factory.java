/*
 * Builds a FirebaseTrackerV2 from a FirebaseAnalyticsWrapper and a FirebaseTrackingFeature through
 * AnalyticsModule.providesFirebaseTrackerV2. The module builds FirebaseTracker from the wrapper
 * alone, but this variant also receives a FirebaseTrackingFeature, and how that is used is left to
 * the module method.
 */
package com.renvalio.di.modules;

import com.renvalio.analytics.sdkwrapper.FirebaseAnalyticsWrapper;
import com.renvalio.analytics.tracker.FirebaseTrackerV2;
import com.renvalio.di.features.FirebaseTrackingFeature;


import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvidesFirebaseTrackerV2Factory implements Factory<FirebaseTrackerV2> {
  private final AnalyticsModule module;

  private final Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider;

  /**
   * Resolved on each get() together with the wrapper, never at construction.
   */
  private final Provider<FirebaseTrackingFeature> firebaseTrackingFeatureProvider;

  public AnalyticsModule_ProvidesFirebaseTrackerV2Factory(AnalyticsModule module,
      Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider,
      Provider<FirebaseTrackingFeature> firebaseTrackingFeatureProvider) {
    this.module = module;
    this.firebaseAnalyticsWrapperProvider = firebaseAnalyticsWrapperProvider;
    this.firebaseTrackingFeatureProvider = firebaseTrackingFeatureProvider;
  }

  @Override
  public FirebaseTrackerV2 get() {
    // The wrapper is resolved first and the feature second, by left-to-right evaluation. If the
    // wrapper provider fails, the feature provider is not called.
    return providesFirebaseTrackerV2(module, firebaseAnalyticsWrapperProvider.get(), firebaseTrackingFeatureProvider.get());
  }

  public static AnalyticsModule_ProvidesFirebaseTrackerV2Factory create(
      final AnalyticsModule module,
      final javax.inject.Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider,
      final javax.inject.Provider<FirebaseTrackingFeature> firebaseTrackingFeatureProvider) {
    // Both javax.inject providers are adapted with Providers.asDaggerProvider.
    return new AnalyticsModule_ProvidesFirebaseTrackerV2Factory(module, Providers.asDaggerProvider(firebaseAnalyticsWrapperProvider), Providers.asDaggerProvider(firebaseTrackingFeatureProvider));
  }

  public static AnalyticsModule_ProvidesFirebaseTrackerV2Factory create(
      final AnalyticsModule module,
      final Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider,
      final Provider<FirebaseTrackingFeature> firebaseTrackingFeatureProvider) {
    return new AnalyticsModule_ProvidesFirebaseTrackerV2Factory(module, firebaseAnalyticsWrapperProvider, firebaseTrackingFeatureProvider);
  }

  /**
   * Takes resolved values, so it can build the tracker without any provider lookups.
   */
  public static FirebaseTrackerV2 providesFirebaseTrackerV2(final AnalyticsModule instance,
      final FirebaseAnalyticsWrapper firebaseAnalyticsWrapper,
      final FirebaseTrackingFeature firebaseTrackingFeature) {
    // Throws NullPointerException if the module returns null, and also if instance is null.
    return Preconditions.checkNotNull(instance.providesFirebaseTrackerV2(firebaseAnalyticsWrapper, firebaseTrackingFeature));
  }
}
