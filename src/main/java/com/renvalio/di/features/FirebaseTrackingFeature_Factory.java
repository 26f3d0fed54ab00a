/*
 * Constructs FirebaseTrackingFeature from an ExperimentFeature.ExperimentFeatureFactory supplied
 * through a provider. Factory creation, lookup and direct construction are split into create, get
 * and newInstance.
 */
package com.renvalio.di.features;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.renvalio.experiment.fullstack.ExperimentFeature;


public final class FirebaseTrackingFeature_Factory implements Factory<FirebaseTrackingFeature> {
  private final Provider<ExperimentFeature.ExperimentFeatureFactory> factoryProvider;

  public FirebaseTrackingFeature_Factory(
      Provider<ExperimentFeature.ExperimentFeatureFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FirebaseTrackingFeature get() {
    // No memoisation: every call reads the provider and builds another FirebaseTrackingFeature.
    return newInstance(factoryProvider.get());
  }

  /**
   * javax.inject variant, whose provider is wrapped so that the constructor only ever sees
   * Dagger's Provider type.
   */
  public static FirebaseTrackingFeature_Factory create(
      javax.inject.Provider<ExperimentFeature.ExperimentFeatureFactory> factoryProvider) {
    return new FirebaseTrackingFeature_Factory(Providers.asDaggerProvider(factoryProvider));
  }

  public static FirebaseTrackingFeature_Factory create(
      Provider<ExperimentFeature.ExperimentFeatureFactory> factoryProvider) {
    return new FirebaseTrackingFeature_Factory(factoryProvider);
  }

  /**
   * Bypasses the provider entirely.
   */
  public static FirebaseTrackingFeature newInstance(ExperimentFeature.ExperimentFeatureFactory factory) {
    return new FirebaseTrackingFeature(factory);
  }
}
