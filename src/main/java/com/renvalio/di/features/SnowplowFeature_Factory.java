package com.renvalio.di.features;

import binding.DaggerFactory;
import binding.DaggerProvider;
import binding.DaggerProviders;

import com.renvalio.experiment.fullstack.ExperimentFeature;

import provision.DaggerLazy;

/**
 * Each get builds a new feature from the experiment factory provider.
 */
public final class SnowplowFeature_Factory implements DaggerFactory<SnowplowFeature> {
  private final DaggerProvider<ExperimentFeature.ExperimentFeatureFactory> factoryProvider;

  public SnowplowFeature_Factory(
      DaggerProvider<ExperimentFeature.ExperimentFeatureFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SnowplowFeature get() {
    // The experiment factory is read per call rather than captured once.
    return newInstance(factoryProvider.get());
  }

  /**
   * Lazy-handle overload; the argument is wrapped into a provider.
   */
  public static SnowplowFeature_Factory create(
      DaggerLazy<ExperimentFeature.ExperimentFeatureFactory> factoryProvider) {
    return new SnowplowFeature_Factory(DaggerProviders.asDaggerProvider(factoryProvider));
  }

  public static SnowplowFeature_Factory create(
      DaggerProvider<ExperimentFeature.ExperimentFeatureFactory> factoryProvider) {
    return new SnowplowFeature_Factory(factoryProvider);
  }

  public static SnowplowFeature newInstance(ExperimentFeature.ExperimentFeatureFactory factory) {
    return new SnowplowFeature(factory);
  }
}
