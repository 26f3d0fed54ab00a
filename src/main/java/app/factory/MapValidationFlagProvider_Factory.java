package app.factory;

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
public final class MapValidationFlagProvider_Factory implements Factory<MapValidationFlagProvider> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public MapValidationFlagProvider_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MapValidationFlagProvider get() {
    return newInstance(factoryProvider.get());
  }

  public static MapValidationFlagProvider_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new MapValidationFlagProvider_Factory(factoryProvider);
  }

  public static MapValidationFlagProvider newInstance(FeatureToggle.FeatureFlagFactory factory) {
    return new MapValidationFlagProvider(factory);
  }
}
