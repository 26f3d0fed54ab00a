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
public final class SensitiveInformationConsentFeature_Factory implements Factory<SensitiveInformationConsentFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public SensitiveInformationConsentFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SensitiveInformationConsentFeature get() {
    return newInstance(factoryProvider.get());
  }

  public static SensitiveInformationConsentFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new SensitiveInformationConsentFeature_Factory(factoryProvider);
  }

  public static SensitiveInformationConsentFeature newInstance(
      FeatureToggle.FeatureFlagFactory factory) {
    return new SensitiveInformationConsentFeature(factory);
  }
}
