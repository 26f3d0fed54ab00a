package app.factory.first;

import app.feature.FeatureToggle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SnowplowMigrationFlag_Factory implements Factory<SnowplowMigrationFlag> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public SnowplowMigrationFlag_Factory(Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SnowplowMigrationFlag get() {
    return newInstance(factoryProvider.get());
  }

  public static SnowplowMigrationFlag_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new SnowplowMigrationFlag_Factory(factoryProvider);
  }

  public static SnowplowMigrationFlag newInstance(FeatureToggle.FeatureFlagFactory factory) {
    return new SnowplowMigrationFlag(factory);
  }
}
