package injection;

import app.component.LanraLiaTileRepository;
import app.feature.FeatureToggle;
import auth.AuthStateProvider;
import config.AppConfiguration;
import config.CountryCode;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import featureflags.FeatureFlagManager;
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
public final class RewardsModule_LanraLiaTilesFactory implements Factory<LanraLiaTileRepository> {
  private final Provider<AppConfiguration> configurationProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  public RewardsModule_LanraLiaTilesFactory(Provider<AppConfiguration> configurationProvider,
      Provider<Retrofit> retrofitProvider, Provider<CountryCode> countryCodeProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider,
      Provider<AuthStateProvider> authStateProvider) {
    this.configurationProvider = configurationProvider;
    this.retrofitProvider = retrofitProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.factoryProvider = factoryProvider;
    this.authStateProvider = authStateProvider;
  }

  @Override
  public LanraLiaTileRepository get() {
    return lanraLiaTiles(configurationProvider.get(), retrofitProvider.get(), countryCodeProvider.get(), coroutineContextsProvider.get(), featureFlagManagerProvider.get(), factoryProvider.get(), authStateProvider.get());
  }

  public static RewardsModule_LanraLiaTilesFactory create(
      Provider<AppConfiguration> configurationProvider, Provider<Retrofit> retrofitProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider,
      Provider<AuthStateProvider> authStateProvider) {
    return new RewardsModule_LanraLiaTilesFactory(configurationProvider, retrofitProvider, countryCodeProvider, coroutineContextsProvider, featureFlagManagerProvider, factoryProvider, authStateProvider);
  }

  public static LanraLiaTileRepository lanraLiaTiles(AppConfiguration configuration,
      Retrofit retrofit, CountryCode countryCode, CoroutineContexts coroutineContexts,
      FeatureFlagManager featureFlagManager, FeatureToggle.FeatureFlagFactory factory,
      AuthStateProvider authStateProvider) {
    return Preconditions.checkNotNullFromProvides(RewardsModule.INSTANCE.lanraLiaTiles(configuration, retrofit, countryCode, coroutineContexts, featureFlagManager, factory, authStateProvider));
  }
}
