package com.renvalio.di.features;

import binding.DaggerFactory;
import binding.DaggerProvider;
import binding.DaggerProviders;

import com.renvalio.experiment.fullstack.ExperimentFeature;

import provision.DaggerLazy;

/**
 * Each get creates a new module from the experiment factory provider.
 */
public final class FeatureTrackingModule_Factory implements DaggerFactory<FeatureTrackingModule> {
  private final DaggerProvider<ExperimentFeature.ExperimentFeatureFactory> factoryProvider;

  public FeatureTrackingModule_Factory(
      DaggerProvider<ExperimentFeature.ExperimentFeatureFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FeatureTrackingModule get() {
    // The experiment factory is resolved per call, not cached by this class.
    return newInstance(factoryProvider.get());
  }

  /**
   * Lazy-handle overload; converts to a provider before storing.
   */
  public static FeatureTrackingModule_Factory create(
      DaggerLazy<ExperimentFeature.ExperimentFeatureFactory> factoryProvider) {
    return new FeatureTrackingModule_Factory(DaggerProviders.asDaggerProvider(factoryProvider));
  }

  public static FeatureTrackingModule_Factory create(
      DaggerProvider<ExperimentFeature.ExperimentFeatureFactory> factoryProvider) {
    return new FeatureTrackingModule_Factory(factoryProvider);
  }

  public static FeatureTrackingModule newInstance(ExperimentFeature.ExperimentFeatureFactory factory) {
    return new FeatureTrackingModule(factory);
  }
}
