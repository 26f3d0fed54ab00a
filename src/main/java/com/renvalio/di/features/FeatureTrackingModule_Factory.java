/*
 * Creates FeatureTrackingModule objects, each built around an experiment feature factory drawn
 * from the stored provider.
 */
package com.renvalio.di.features;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.renvalio.experiment.fullstack.ExperimentFeature;


public final class FeatureTrackingModule_Factory implements Factory<FeatureTrackingModule> {
  private final Provider<ExperimentFeature.ExperimentFeatureFactory> factoryProvider;

  public FeatureTrackingModule_Factory(
      Provider<ExperimentFeature.ExperimentFeatureFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FeatureTrackingModule get() {
    // Fetches the experiment factory anew on each call and returns a fresh FeatureTrackingModule,
    // leaving any sharing of the factory to its provider.
    return newInstance(factoryProvider.get());
  }

  /**
   * Accepts a javax.inject provider and adapts it through Providers.asDaggerProvider; the next
   * overload takes a Dagger provider directly.
   */
  public static FeatureTrackingModule_Factory create(
      javax.inject.Provider<ExperimentFeature.ExperimentFeatureFactory> factoryProvider) {
    return new FeatureTrackingModule_Factory(Providers.asDaggerProvider(factoryProvider));
  }

  public static FeatureTrackingModule_Factory create(
      Provider<ExperimentFeature.ExperimentFeatureFactory> factoryProvider) {
    return new FeatureTrackingModule_Factory(factoryProvider);
  }

  public static FeatureTrackingModule newInstance(ExperimentFeature.ExperimentFeatureFactory factory) {
    return new FeatureTrackingModule(factory);
  }
}
