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
public final class SerpJwtInterceptionFeature_Factory implements Factory<SerpJwtInterceptionFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider;

  public SerpJwtInterceptionFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
    this.featureFactoryProvider = featureFactoryProvider;
  }

  @Override
  public SerpJwtInterceptionFeature get() {
    return newInstance(featureFactoryProvider.get());
  }

  public static SerpJwtInterceptionFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
    return new SerpJwtInterceptionFeature_Factory(featureFactoryProvider);
  }

  public static SerpJwtInterceptionFeature newInstance(
      FeatureToggle.FeatureFlagFactory featureFactory) {
    return new SerpJwtInterceptionFeature(featureFactory);
  }
}
