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
public final class CheckoutOneAppGate_CheckoutOneAppProductionConfig_Factory implements Factory<CheckoutOneAppGate.CheckoutOneAppProductionConfig> {
  private final Provider<CountryCode> countryCodeProvider;

  public CheckoutOneAppGate_CheckoutOneAppProductionConfig_Factory(
      Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public CheckoutOneAppGate.CheckoutOneAppProductionConfig get() {
    return newInstance(countryCodeProvider.get());
  }

  public static CheckoutOneAppGate_CheckoutOneAppProductionConfig_Factory create(
      Provider<CountryCode> countryCodeProvider) {
    return new CheckoutOneAppGate_CheckoutOneAppProductionConfig_Factory(countryCodeProvider);
  }

  public static CheckoutOneAppGate.CheckoutOneAppProductionConfig newInstance(
      CountryCode countryCode) {
    return new CheckoutOneAppGate.CheckoutOneAppProductionConfig(countryCode);
  }
}
