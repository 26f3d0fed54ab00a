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
public final class BasketJwtInterceptionFeature_Factory implements Factory<BasketJwtInterceptionFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider;

  public BasketJwtInterceptionFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
    this.featureFactoryProvider = featureFactoryProvider;
  }

  @Override
  public BasketJwtInterceptionFeature get() {
    return newInstance(featureFactoryProvider.get());
  }

  public static BasketJwtInterceptionFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
    return new BasketJwtInterceptionFeature_Factory(featureFactoryProvider);
  }

  public static BasketJwtInterceptionFeature newInstance(
      FeatureToggle.FeatureFlagFactory featureFactory) {
    return new BasketJwtInterceptionFeature(featureFactory);
  }
}
