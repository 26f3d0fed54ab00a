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
public final class CheckoutNewCustomerDetailsEsFeature_Factory implements Factory<CheckoutNewCustomerDetailsEsFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public CheckoutNewCustomerDetailsEsFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.factoryProvider = factoryProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public CheckoutNewCustomerDetailsEsFeature get() {
    return newInstance(factoryProvider.get(), countryCodeProvider.get());
  }

  public static CheckoutNewCustomerDetailsEsFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new CheckoutNewCustomerDetailsEsFeature_Factory(factoryProvider, countryCodeProvider);
  }

  public static CheckoutNewCustomerDetailsEsFeature newInstance(
      FeatureToggle.FeatureFlagFactory factory, CountryCode countryCode) {
    return new CheckoutNewCustomerDetailsEsFeature(factory, countryCode);
  }
}
