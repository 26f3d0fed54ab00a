package app.location.settings;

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
public final class LocationCollectionFlag_Factory implements Factory<LocationCollectionFlag> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public LocationCollectionFlag_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public LocationCollectionFlag get() {
    return newInstance(factoryProvider.get());
  }

  public static LocationCollectionFlag_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new LocationCollectionFlag_Factory(factoryProvider);
  }

  public static LocationCollectionFlag newInstance(FeatureToggle.FeatureFlagFactory factory) {
    return new LocationCollectionFlag(factory);
  }
}
