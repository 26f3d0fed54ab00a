/*
 * Hands out SnowplowFeature objects, each given the experiment feature factory that the stored
 * provider returns at the time of the call.
 */
package com.renvalio.di.features;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.renvalio.experiment.fullstack.ExperimentFeature;


public final class SnowplowFeature_Factory implements Factory<SnowplowFeature> {
  private final Provider<ExperimentFeature.ExperimentFeatureFactory> factoryProvider;

  public SnowplowFeature_Factory(
      Provider<ExperimentFeature.ExperimentFeatureFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SnowplowFeature get() {
    // A new SnowplowFeature on every call; the provider is consulted each time, not once at
    // construction.
    return newInstance(factoryProvider.get());
  }

  public static SnowplowFeature_Factory create(
      javax.inject.Provider<ExperimentFeature.ExperimentFeatureFactory> factoryProvider) {
    return new SnowplowFeature_Factory(Providers.asDaggerProvider(factoryProvider));
  }

  /**
   * Dagger-provider overload; the argument is stored without wrapping, unlike in the javax.inject
   * overload above it.
   */
  public static SnowplowFeature_Factory create(
      Provider<ExperimentFeature.ExperimentFeatureFactory> factoryProvider) {
    return new SnowplowFeature_Factory(factoryProvider);
  }

  public static SnowplowFeature newInstance(ExperimentFeature.ExperimentFeatureFactory factory) {
    return new SnowplowFeature(factory);
  }
}
