package app.feature;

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
public final class LocationGeolocationPreviewFeature_Factory implements Factory<LocationGeolocationPreviewFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public LocationGeolocationPreviewFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public LocationGeolocationPreviewFeature get() {
    return newInstance(factoryProvider.get());
  }

  public static LocationGeolocationPreviewFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new LocationGeolocationPreviewFeature_Factory(factoryProvider);
  }

  public static LocationGeolocationPreviewFeature newInstance(
      FeatureToggle.FeatureFlagFactory factory) {
    return new LocationGeolocationPreviewFeature(factory);
  }
}
