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
public final class CheckoutNewCustomerDetailsIeFeature_Factory implements Factory<CheckoutNewCustomerDetailsIeFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public CheckoutNewCustomerDetailsIeFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.factoryProvider = factoryProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public CheckoutNewCustomerDetailsIeFeature get() {
    return newInstance(factoryProvider.get(), countryCodeProvider.get());
  }

  public static CheckoutNewCustomerDetailsIeFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new CheckoutNewCustomerDetailsIeFeature_Factory(factoryProvider, countryCodeProvider);
  }

  public static CheckoutNewCustomerDetailsIeFeature newInstance(
      FeatureToggle.FeatureFlagFactory factory, CountryCode countryCode) {
    return new CheckoutNewCustomerDetailsIeFeature(factory, countryCode);
  }
}
