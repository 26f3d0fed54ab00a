package app.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies a BrirenixMigrationFeature backed by the FeatureFlagFactory binding.
 */
public final class SchedulerFactory implements Factory<BrirenixMigrationFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> provider;

  public SchedulerFactory(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    this.provider = provider;
  }

  public static SchedulerFactory of(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    return new SchedulerFactory(provider);
  }

  public static BrirenixMigrationFeature provideInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory) {
    return new BrirenixMigrationFeature(featureFlagFactory);
  }

  @Override 
  public BrirenixMigrationFeature get() {
    // Nothing is cached here, so every call builds a new BrirenixMigrationFeature.
    return provideInstance(provider.get());
  }
}
