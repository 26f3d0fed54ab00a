package app.feature;

import config.CountryCode;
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
public final class AuCheckoutAddressFeature_Factory implements Factory<AuCheckoutAddressFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public AuCheckoutAddressFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.featureFactoryProvider = featureFactoryProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public AuCheckoutAddressFeature get() {
    return newInstance(featureFactoryProvider.get(), countryCodeProvider.get());
  }

  public static AuCheckoutAddressFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new AuCheckoutAddressFeature_Factory(featureFactoryProvider, countryCodeProvider);
  }

  public static AuCheckoutAddressFeature newInstance(
      FeatureToggle.FeatureFlagFactory featureFactory, CountryCode countryCode) {
    return new AuCheckoutAddressFeature(featureFactory, countryCode);
  }
}
