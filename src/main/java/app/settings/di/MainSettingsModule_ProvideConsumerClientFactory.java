package app.settings.di;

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
public final class MainSettingsModule_ProvideConsumerClientFactory implements Factory<ConsumerClient> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public MainSettingsModule_ProvideConsumerClientFactory(Provider<CountryCode> countryCodeProvider,
      Provider<Retrofit> retrofitProvider, Provider<AppConfiguration> appConfigurationProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.retrofitProvider = retrofitProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public ConsumerClient get() {
    return provideConsumerClient(countryCodeProvider.get(), retrofitProvider.get(), appConfigurationProvider.get());
  }

  public static MainSettingsModule_ProvideConsumerClientFactory create(
      Provider<CountryCode> countryCodeProvider, Provider<Retrofit> retrofitProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new MainSettingsModule_ProvideConsumerClientFactory(countryCodeProvider, retrofitProvider, appConfigurationProvider);
  }

  public static ConsumerClient provideConsumerClient(CountryCode countryCode, Retrofit retrofit,
      AppConfiguration appConfiguration) {
    return Preconditions.checkNotNullFromProvides(MainSettingsModule.INSTANCE.provideConsumerClient(countryCode, retrofit, appConfiguration));
  }
}
