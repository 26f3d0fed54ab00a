package app.settings.di;

import app.feature.FeatureToggle;
import app.inject.LanraLiaBalanceStatusUseCase;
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
public final class MainSettingsModule_ProvideLanraLiaBalanceStatusUseCaseFactory implements Factory<LanraLiaBalanceStatusUseCase> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  public MainSettingsModule_ProvideLanraLiaBalanceStatusUseCaseFactory(
      Provider<AppConfiguration> appConfigurationProvider, Provider<Retrofit> retrofitProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider,
      Provider<AuthStateProvider> authStateProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.retrofitProvider = retrofitProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.featureFlagFactoryProvider = featureFlagFactoryProvider;
    this.authStateProvider = authStateProvider;
  }

  @Override
  public LanraLiaBalanceStatusUseCase get() {
    return provideLanraLiaBalanceStatusUseCase(appConfigurationProvider.get(), retrofitProvider.get(), coroutineContextsProvider.get(), countryCodeProvider.get(), featureFlagManagerProvider.get(), featureFlagFactoryProvider.get(), authStateProvider.get());
  }

  public static MainSettingsModule_ProvideLanraLiaBalanceStatusUseCaseFactory create(
      Provider<AppConfiguration> appConfigurationProvider, Provider<Retrofit> retrofitProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider,
      Provider<AuthStateProvider> authStateProvider) {
    return new MainSettingsModule_ProvideLanraLiaBalanceStatusUseCaseFactory(appConfigurationProvider, retrofitProvider, coroutineContextsProvider, countryCodeProvider, featureFlagManagerProvider, featureFlagFactoryProvider, authStateProvider);
  }

  public static LanraLiaBalanceStatusUseCase provideLanraLiaBalanceStatusUseCase(
      AppConfiguration appConfiguration, Retrofit retrofit, CoroutineContexts coroutineContexts,
      CountryCode countryCode, FeatureFlagManager featureFlagManager,
      FeatureToggle.FeatureFlagFactory featureFlagFactory, AuthStateProvider authStateProvider) {
    return Preconditions.checkNotNullFromProvides(MainSettingsModule.INSTANCE.provideLanraLiaBalanceStatusUseCase(appConfiguration, retrofit, coroutineContexts, countryCode, featureFlagManager, featureFlagFactory, authStateProvider));
  }
}
