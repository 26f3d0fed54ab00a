package com.renvalio.di.modules;

import com.renvalio.analytics.sdkwrapper.FirebaseAnalyticsWrapper;
import com.renvalio.analytics.trackers.FirebaseTracker;

import h31.DaggerLazy;

import zz0.DaggerFactory;
import zz0.DaggerProvider;
import zz0.DaggerProviders;
import zz0.Preconditions;

/**
 * This factory builds the first FirebaseTracker. A separate V2 factory also exists, and the two
 * are different bindings that can live side by side.
 */
public final class AnalyticsModule_ProvidesFirebaseTrackerFactory implements DaggerFactory<FirebaseTracker> {
  private final AnalyticsModule module;

  private final DaggerProvider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider;

  public AnalyticsModule_ProvidesFirebaseTrackerFactory(AnalyticsModule module,
      DaggerProvider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider) {
    this.module = module;
    this.firebaseAnalyticsWrapperProvider = firebaseAnalyticsWrapperProvider;
  }

  @Override
  public FirebaseTracker get() {
    // The wrapper is resolved once for each tracker built.
    return providesFirebaseTracker(module, firebaseAnalyticsWrapperProvider.get());
  }

  public static AnalyticsModule_ProvidesFirebaseTrackerFactory create(
      final AnalyticsModule module,
      final DaggerLazy<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider) {
    // The lazy handle is adapted so the wrapper is not resolved when the factory is created.
    return new AnalyticsModule_ProvidesFirebaseTrackerFactory(module, DaggerProviders.asDaggerProvider(firebaseAnalyticsWrapperProvider));
  }

  public static AnalyticsModule_ProvidesFirebaseTrackerFactory create(
      final AnalyticsModule module,
      final DaggerProvider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider) {
    return new AnalyticsModule_ProvidesFirebaseTrackerFactory(module, firebaseAnalyticsWrapperProvider);
  }

  public static FirebaseTracker providesFirebaseTracker(final AnalyticsModule instance,
      final FirebaseAnalyticsWrapper firebaseAnalyticsWrapper) {
    // A null tracker from the module fails here.
    return Preconditions.checkNotNull(instance.providesFirebaseTracker(firebaseAnalyticsWrapper));
  }
}
