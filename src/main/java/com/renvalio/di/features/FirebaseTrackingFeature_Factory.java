package com.renvalio.di.features;

import binding.DaggerFactory;
import binding.DaggerProvider;
import binding.DaggerProviders;

import com.renvalio.experiment.fullstack.ExperimentFeature;

import provision.DaggerLazy;

/**
 * Each get constructs a fresh feature backed by the experiment factory.
 */
public final class FirebaseTrackingFeature_Factory implements DaggerFactory<FirebaseTrackingFeature> {
  private final DaggerProvider<ExperimentFeature.ExperimentFeatureFactory> factoryProvider;

  public FirebaseTrackingFeature_Factory(
      DaggerProvider<ExperimentFeature.ExperimentFeatureFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FirebaseTrackingFeature get() {
    // The provider is queried on every call, so no instance is cached here.
    return newInstance(factoryProvider.get());
  }

  /**
   * Wraps the lazy handle so both overloads store a provider.
   */
  public static FirebaseTrackingFeature_Factory create(
      DaggerLazy<ExperimentFeature.ExperimentFeatureFactory> factoryProvider) {
    return new FirebaseTrackingFeature_Factory(DaggerProviders.asDaggerProvider(factoryProvider));
  }

  public static FirebaseTrackingFeature_Factory create(
      DaggerProvider<ExperimentFeature.ExperimentFeatureFactory> factoryProvider) {
    return new FirebaseTrackingFeature_Factory(factoryProvider);
  }

  public static FirebaseTrackingFeature newInstance(ExperimentFeature.ExperimentFeatureFactory factory) {
    return new FirebaseTrackingFeature(factory);
  }
}
