/*
 * Produces FeatureSnowplowMigration by passing an ExperimentFeature.ExperimentFeatureFactory taken
 * from a provider to its constructor. Both create overloads end in the same constructor, and only
 * the javax.inject one wraps its argument first.
 */
package com.renvalio.di.features;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.renvalio.experiment.fullstack.ExperimentFeature;


public final class FeatureSnowplowMigration_Factory implements Factory<FeatureSnowplowMigration> {
  private final Provider<ExperimentFeature.ExperimentFeatureFactory> factoryProvider;

  public FeatureSnowplowMigration_Factory(
      Provider<ExperimentFeature.ExperimentFeatureFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FeatureSnowplowMigration get() {
    // One provider read and one new FeatureSnowplowMigration per call, so repeated calls never
    // return the same instance from this method.
    return newInstance(factoryProvider.get());
  }

  public static FeatureSnowplowMigration_Factory create(
      javax.inject.Provider<ExperimentFeature.ExperimentFeatureFactory> factoryProvider) {
    return new FeatureSnowplowMigration_Factory(Providers.asDaggerProvider(factoryProvider));
  }

  public static FeatureSnowplowMigration_Factory create(
      Provider<ExperimentFeature.ExperimentFeatureFactory> factoryProvider) {
    return new FeatureSnowplowMigration_Factory(factoryProvider);
  }

  /**
   * Usable without a factory instance when the experiment factory is already held.
   */
  public static FeatureSnowplowMigration newInstance(ExperimentFeature.ExperimentFeatureFactory factory) {
    return new FeatureSnowplowMigration(factory);
  }
}
