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
public final class GooglePlacesSearchFeature_Factory implements Factory<GooglePlacesSearchFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public GooglePlacesSearchFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public GooglePlacesSearchFeature get() {
    return newInstance(factoryProvider.get());
  }

  public static GooglePlacesSearchFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new GooglePlacesSearchFeature_Factory(factoryProvider);
  }

  public static GooglePlacesSearchFeature newInstance(FeatureToggle.FeatureFlagFactory factory) {
    return new GooglePlacesSearchFeature(factory);
  }
}
