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
public final class GlobalAddressSearchFeature_Factory implements Factory<GlobalAddressSearchFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider;

  public GlobalAddressSearchFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
    this.featureFactoryProvider = featureFactoryProvider;
  }

  @Override
  public GlobalAddressSearchFeature get() {
    return newInstance(featureFactoryProvider.get());
  }

  public static GlobalAddressSearchFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
    return new GlobalAddressSearchFeature_Factory(featureFactoryProvider);
  }

  public static GlobalAddressSearchFeature newInstance(
      FeatureToggle.FeatureFlagFactory featureFactory) {
    return new GlobalAddressSearchFeature(featureFactory);
  }
}
