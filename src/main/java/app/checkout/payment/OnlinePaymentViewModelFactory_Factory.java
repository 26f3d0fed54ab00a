package app.checkout.payment;

import app.checkout.repository.CheckoutRepository;
import checkout.logging.CheckoutLogger;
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
public final class OnlinePaymentViewModelFactory_Factory implements Factory<OnlinePaymentViewModelFactory> {
  private final Provider<CheckoutLogger> checkoutLoggerProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  public OnlinePaymentViewModelFactory_Factory(Provider<CheckoutLogger> checkoutLoggerProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    this.checkoutLoggerProvider = checkoutLoggerProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public OnlinePaymentViewModelFactory get() {
    return newInstance(checkoutLoggerProvider.get(), countryCodeProvider.get(), checkoutRepositoryProvider.get());
  }

  public static OnlinePaymentViewModelFactory_Factory create(
      Provider<CheckoutLogger> checkoutLoggerProvider, Provider<CountryCode> countryCodeProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    return new OnlinePaymentViewModelFactory_Factory(checkoutLoggerProvider, countryCodeProvider, checkoutRepositoryProvider);
  }

  public static OnlinePaymentViewModelFactory newInstance(CheckoutLogger checkoutLogger,
      CountryCode countryCode, CheckoutRepository checkoutRepository) {
    return new OnlinePaymentViewModelFactory(checkoutLogger, countryCode, checkoutRepository);
  }
}
