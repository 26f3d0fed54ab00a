package com.renvalio.di.modules;

import com.renvalio.analytics.sdkwrapper.FirebaseAnalyticsWrapper;
import com.renvalio.analytics.tracker.FirebaseTrackerV2;
import com.renvalio.di.features.FirebaseTrackingFeature;

import h31.DaggerLazy;

import zz0.DaggerFactory;
import zz0.DaggerProvider;
import zz0.DaggerProviders;
import zz0.Preconditions;

/**
 * This factory builds FirebaseTrackerV2. It also takes the feature flag object, so the tracker can
 * change its behaviour based on that flag.
 */
public final class AnalyticsModule_ProvidesFirebaseTrackerV2Factory implements DaggerFactory<FirebaseTrackerV2> {
  private final AnalyticsModule module;

  private final DaggerProvider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider;

  private final DaggerProvider<FirebaseTrackingFeature> firebaseTrackingFeatureProvider;

  public AnalyticsModule_ProvidesFirebaseTrackerV2Factory(AnalyticsModule module,
      DaggerProvider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider,
      DaggerProvider<FirebaseTrackingFeature> firebaseTrackingFeatureProvider) {
    this.module = module;
    this.firebaseAnalyticsWrapperProvider = firebaseAnalyticsWrapperProvider;
    this.firebaseTrackingFeatureProvider = firebaseTrackingFeatureProvider;
  }

  @Override
  public FirebaseTrackerV2 get() {
    // The feature is resolved at construction time and handed to the tracker as an instance. A
    // later change to the flag reaches the tracker only through that object.
    return providesFirebaseTrackerV2(module, firebaseAnalyticsWrapperProvider.get(), firebaseTrackingFeatureProvider.get());
  }

  public static AnalyticsModule_ProvidesFirebaseTrackerV2Factory create(
      final AnalyticsModule module,
      final DaggerLazy<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider,
      final DaggerLazy<FirebaseTrackingFeature> firebaseTrackingFeatureProvider) {
    // Lazy handles are wrapped, so neither the wrapper nor the feature is built until get runs.
    return new AnalyticsModule_ProvidesFirebaseTrackerV2Factory(module, DaggerProviders.asDaggerProvider(firebaseAnalyticsWrapperProvider), DaggerProviders.asDaggerProvider(firebaseTrackingFeatureProvider));
  }

  public static AnalyticsModule_ProvidesFirebaseTrackerV2Factory create(
      final AnalyticsModule module,
      final DaggerProvider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider,
      final DaggerProvider<FirebaseTrackingFeature> firebaseTrackingFeatureProvider) {
    return new AnalyticsModule_ProvidesFirebaseTrackerV2Factory(module, firebaseAnalyticsWrapperProvider, firebaseTrackingFeatureProvider);
  }

  public static FirebaseTrackerV2 providesFirebaseTrackerV2(final AnalyticsModule instance,
      final FirebaseAnalyticsWrapper firebaseAnalyticsWrapper,
      final FirebaseTrackingFeature firebaseTrackingFeature) {
    // A null result from the module stops injection here.
    return Preconditions.checkNotNull(instance.providesFirebaseTrackerV2(firebaseAnalyticsWrapper, firebaseTrackingFeature));
  }
}
