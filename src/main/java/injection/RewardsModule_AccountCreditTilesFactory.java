package injection;

import app.consumer.uk.ConsumerClient;
import auth.AuthStateProvider;
import config.AppConfiguration;
import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import di.combined.AccountCreditTileRepository;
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
public final class RewardsModule_AccountCreditTilesFactory implements Factory<AccountCreditTileRepository> {
  private final Provider<AppConfiguration> configurationProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ConsumerClient> consumerClientProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  public RewardsModule_AccountCreditTilesFactory(Provider<AppConfiguration> configurationProvider,
      Provider<Retrofit> retrofitProvider, Provider<ConsumerClient> consumerClientProvider,
      Provider<CountryCode> countryCodeProvider, Provider<AuthStateProvider> authStateProvider) {
    this.configurationProvider = configurationProvider;
    this.retrofitProvider = retrofitProvider;
    this.consumerClientProvider = consumerClientProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.authStateProvider = authStateProvider;
  }

  @Override
  public AccountCreditTileRepository get() {
    return accountCreditTiles(configurationProvider.get(), retrofitProvider.get(), consumerClientProvider.get(), countryCodeProvider.get(), authStateProvider.get());
  }

  public static RewardsModule_AccountCreditTilesFactory create(
      Provider<AppConfiguration> configurationProvider, Provider<Retrofit> retrofitProvider,
      Provider<ConsumerClient> consumerClientProvider, Provider<CountryCode> countryCodeProvider,
      Provider<AuthStateProvider> authStateProvider) {
    return new RewardsModule_AccountCreditTilesFactory(configurationProvider, retrofitProvider, consumerClientProvider, countryCodeProvider, authStateProvider);
  }

  public static AccountCreditTileRepository accountCreditTiles(AppConfiguration configuration,
      Retrofit retrofit, ConsumerClient consumerClient, CountryCode countryCode,
      AuthStateProvider authStateProvider) {
    return Preconditions.checkNotNullFromProvides(RewardsModule.INSTANCE.accountCreditTiles(configuration, retrofit, consumerClient, countryCode, authStateProvider));
  }
}
