package com.renvalio.di.modules;

import com.renvalio.analytics.analyticstools.FirebaseAnalyticsTool;
import com.renvalio.analytics.sdkwrapper.FirebaseAnalyticsWrapper;
import com.renvalio.analytics.trackers.FirebaseTracker;

import h31.DaggerLazy;

import zz0.DaggerFactory;
import zz0.DaggerProvider;
import zz0.DaggerProviders;
import zz0.Preconditions;

/**
 * The tool is built from the wrapper and the tracker. The tracker's own factory also takes the
 * wrapper, so both share one wrapper only if the wrapper binding is scoped.
 */
public final class AnalyticsModule_ProvidesFirebaseAnalyticsToolFactory implements DaggerFactory<FirebaseAnalyticsTool> {
  private final AnalyticsModule module;

  private final DaggerProvider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider;

  private final DaggerProvider<FirebaseTracker> firebaseTrackerProvider;

  public AnalyticsModule_ProvidesFirebaseAnalyticsToolFactory(AnalyticsModule module,
      DaggerProvider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider,
      DaggerProvider<FirebaseTracker> firebaseTrackerProvider) {
    this.module = module;
    this.firebaseAnalyticsWrapperProvider = firebaseAnalyticsWrapperProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override
  public FirebaseAnalyticsTool get() {
    // The wrapper is resolved before the tracker. This order matters only if resolving either one
    // has side effects.
    return providesFirebaseAnalyticsTool(module, firebaseAnalyticsWrapperProvider.get(), firebaseTrackerProvider.get());
  }

  public static AnalyticsModule_ProvidesFirebaseAnalyticsToolFactory create(
      final AnalyticsModule module,
      final DaggerLazy<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider,
      final DaggerLazy<FirebaseTracker> firebaseTrackerProvider) {
    // This overload wraps lazy handles, so neither dependency is built when the factory is
    // created.
    return new AnalyticsModule_ProvidesFirebaseAnalyticsToolFactory(module, DaggerProviders.asDaggerProvider(firebaseAnalyticsWrapperProvider), DaggerProviders.asDaggerProvider(firebaseTrackerProvider));
  }

  public static AnalyticsModule_ProvidesFirebaseAnalyticsToolFactory create(
      final AnalyticsModule module,
      final DaggerProvider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider,
      final DaggerProvider<FirebaseTracker> firebaseTrackerProvider) {
    return new AnalyticsModule_ProvidesFirebaseAnalyticsToolFactory(module, firebaseAnalyticsWrapperProvider, firebaseTrackerProvider);
  }

  public static FirebaseAnalyticsTool providesFirebaseAnalyticsTool(final AnalyticsModule instance,
      final FirebaseAnalyticsWrapper firebaseAnalyticsWrapper,
      final FirebaseTracker firebaseTracker) {
    // A null result from the module stops injection here.
    return Preconditions.checkNotNull(instance.providesFirebaseAnalyticsTool(firebaseAnalyticsWrapper, firebaseTracker));
  }
}
