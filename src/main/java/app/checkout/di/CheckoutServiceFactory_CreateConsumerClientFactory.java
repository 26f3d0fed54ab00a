package app.checkout.di;

import app.consumer.uk.ConsumerClient;
import config.AppConfiguration;
import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import retrofit2.Retrofit;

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
public final class CheckoutServiceFactory_CreateConsumerClientFactory implements Factory<ConsumerClient> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public CheckoutServiceFactory_CreateConsumerClientFactory(
      Provider<CountryCode> countryCodeProvider, Provider<Retrofit> retrofitProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.retrofitProvider = retrofitProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public ConsumerClient get() {
    return createConsumerClient(countryCodeProvider.get(), retrofitProvider.get(), appConfigurationProvider.get());
  }

  public static CheckoutServiceFactory_CreateConsumerClientFactory create(
      Provider<CountryCode> countryCodeProvider, Provider<Retrofit> retrofitProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new CheckoutServiceFactory_CreateConsumerClientFactory(countryCodeProvider, retrofitProvider, appConfigurationProvider);
  }

  public static ConsumerClient createConsumerClient(CountryCode countryCode, Retrofit retrofit,
      AppConfiguration appConfiguration) {
    return Preconditions.checkNotNullFromProvides(CheckoutServiceFactory.INSTANCE.createConsumerClient(countryCode, retrofit, appConfiguration));
  }
}
