package app.di4;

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
public final class DataModule_ProvideConsumerClientFactory implements Factory<ConsumerClient> {
  private final DataModule module;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public DataModule_ProvideConsumerClientFactory(DataModule module,
      Provider<CountryCode> countryCodeProvider, Provider<Retrofit> retrofitProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.module = module;
    this.countryCodeProvider = countryCodeProvider;
    this.retrofitProvider = retrofitProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public ConsumerClient get() {
    return provideConsumerClient(module, countryCodeProvider.get(), retrofitProvider.get(), appConfigurationProvider.get());
  }

  public static DataModule_ProvideConsumerClientFactory create(DataModule module,
      Provider<CountryCode> countryCodeProvider, Provider<Retrofit> retrofitProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new DataModule_ProvideConsumerClientFactory(module, countryCodeProvider, retrofitProvider, appConfigurationProvider);
  }

  public static ConsumerClient provideConsumerClient(DataModule instance, CountryCode countryCode,
      Retrofit retrofit, AppConfiguration appConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideConsumerClient(countryCode, retrofit, appConfiguration));
  }
}
