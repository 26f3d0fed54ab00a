package com.renvalio.di.features;

import binding.DaggerFactory;
import binding.DaggerProvider;
import binding.DaggerProviders;

import com.renvalio.experiment.fullstack.ExperimentFeature;

import provision.DaggerLazy;

/**
 * Each get creates a new feature from the shared experiment factory provider.
 */
public final class FeatureSnowplowMigration_Factory implements DaggerFactory<FeatureSnowplowMigration> {
  private final DaggerProvider<ExperimentFeature.ExperimentFeatureFactory> factoryProvider;

  public FeatureSnowplowMigration_Factory(
      DaggerProvider<ExperimentFeature.ExperimentFeatureFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FeatureSnowplowMigration get() {
    // The experiment factory is fetched on every get, not captured when this factory is built.
    return newInstance(factoryProvider.get());
  }

  /**
   * Wraps the lazy handle so the stored provider type is uniform across overloads.
   */
  public static FeatureSnowplowMigration_Factory create(
      DaggerLazy<ExperimentFeature.ExperimentFeatureFactory> factoryProvider) {
    return new FeatureSnowplowMigration_Factory(DaggerProviders.asDaggerProvider(factoryProvider));
  }

  public static FeatureSnowplowMigration_Factory create(
      DaggerProvider<ExperimentFeature.ExperimentFeatureFactory> factoryProvider) {
    return new FeatureSnowplowMigration_Factory(factoryProvider);
  }

  public static FeatureSnowplowMigration newInstance(ExperimentFeature.ExperimentFeatureFactory factory) {
    return new FeatureSnowplowMigration(factory);
  }
}
