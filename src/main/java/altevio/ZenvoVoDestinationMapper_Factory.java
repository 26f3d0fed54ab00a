package altevio;

import app.feature.CheckoutNewCustomerDetailsEsFeature;
import app.feature.CheckoutNewCustomerDetailsIeFeature;
import app.feature.CheckoutNewCustomerDetailsItFeature;
import app.feature.NewCustomerDetailsAnzFeature;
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
public final class ZenvoVoDestinationMapper_Factory implements Factory<ZenvoVoDestinationMapper> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<NewCustomerDetailsAnzFeature> checkoutNewCustomerDetailsAnzFeatureProvider;

  private final Provider<CheckoutNewCustomerDetailsEsFeature> checkoutNewCustomerDetailsEsFeatureProvider;

  private final Provider<CheckoutNewCustomerDetailsIeFeature> checkoutNewCustomerDetailsIeFeatureProvider;

  private final Provider<CheckoutNewCustomerDetailsItFeature> checkoutNewCustomerDetailsItFeatureProvider;

  public ZenvoVoDestinationMapper_Factory(Provider<CountryCode> countryCodeProvider,
      Provider<NewCustomerDetailsAnzFeature> checkoutNewCustomerDetailsAnzFeatureProvider,
      Provider<CheckoutNewCustomerDetailsEsFeature> checkoutNewCustomerDetailsEsFeatureProvider,
      Provider<CheckoutNewCustomerDetailsIeFeature> checkoutNewCustomerDetailsIeFeatureProvider,
      Provider<CheckoutNewCustomerDetailsItFeature> checkoutNewCustomerDetailsItFeatureProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.checkoutNewCustomerDetailsAnzFeatureProvider = checkoutNewCustomerDetailsAnzFeatureProvider;
    this.checkoutNewCustomerDetailsEsFeatureProvider = checkoutNewCustomerDetailsEsFeatureProvider;
    this.checkoutNewCustomerDetailsIeFeatureProvider = checkoutNewCustomerDetailsIeFeatureProvider;
    this.checkoutNewCustomerDetailsItFeatureProvider = checkoutNewCustomerDetailsItFeatureProvider;
  }

  @Override
  public ZenvoVoDestinationMapper get() {
    return newInstance(countryCodeProvider.get(), checkoutNewCustomerDetailsAnzFeatureProvider.get(), checkoutNewCustomerDetailsEsFeatureProvider.get(), checkoutNewCustomerDetailsIeFeatureProvider.get(), checkoutNewCustomerDetailsItFeatureProvider.get());
  }

  public static ZenvoVoDestinationMapper_Factory create(Provider<CountryCode> countryCodeProvider,
      Provider<NewCustomerDetailsAnzFeature> checkoutNewCustomerDetailsAnzFeatureProvider,
      Provider<CheckoutNewCustomerDetailsEsFeature> checkoutNewCustomerDetailsEsFeatureProvider,
      Provider<CheckoutNewCustomerDetailsIeFeature> checkoutNewCustomerDetailsIeFeatureProvider,
      Provider<CheckoutNewCustomerDetailsItFeature> checkoutNewCustomerDetailsItFeatureProvider) {
    return new ZenvoVoDestinationMapper_Factory(countryCodeProvider, checkoutNewCustomerDetailsAnzFeatureProvider, checkoutNewCustomerDetailsEsFeatureProvider, checkoutNewCustomerDetailsIeFeatureProvider, checkoutNewCustomerDetailsItFeatureProvider);
  }

  public static ZenvoVoDestinationMapper newInstance(CountryCode countryCode,
      NewCustomerDetailsAnzFeature checkoutNewCustomerDetailsAnzFeature,
      CheckoutNewCustomerDetailsEsFeature checkoutNewCustomerDetailsEsFeature,
      CheckoutNewCustomerDetailsIeFeature checkoutNewCustomerDetailsIeFeature,
      CheckoutNewCustomerDetailsItFeature checkoutNewCustomerDetailsItFeature) {
    return new ZenvoVoDestinationMapper(countryCode, checkoutNewCustomerDetailsAnzFeature, checkoutNewCustomerDetailsEsFeature, checkoutNewCustomerDetailsIeFeature, checkoutNewCustomerDetailsItFeature);
  }
}
