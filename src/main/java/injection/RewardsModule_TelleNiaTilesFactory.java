package injection;

import app.rewards.tellenia.TelleNiaTileRepository;
import auth.AuthStateProvider;
import com.privomex.tellenia.api.network.TelleNiaService;
import config.AppConfiguration;
import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import featureflags.FeatureFlagManager;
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
public final class RewardsModule_TelleNiaTilesFactory implements Factory<TelleNiaTileRepository> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<AppConfiguration> configurationProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<TelleNiaService> serviceProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public RewardsModule_TelleNiaTilesFactory(Provider<CountryCode> countryCodeProvider,
      Provider<AppConfiguration> configurationProvider,
      Provider<AuthStateProvider> authStateProvider, Provider<TelleNiaService> serviceProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.configurationProvider = configurationProvider;
    this.authStateProvider = authStateProvider;
    this.serviceProvider = serviceProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public TelleNiaTileRepository get() {
    return telleNiaTiles(countryCodeProvider.get(), configurationProvider.get(), authStateProvider.get(), serviceProvider, featureFlagManagerProvider.get());
  }

  public static RewardsModule_TelleNiaTilesFactory create(Provider<CountryCode> countryCodeProvider,
      Provider<AppConfiguration> configurationProvider,
      Provider<AuthStateProvider> authStateProvider, Provider<TelleNiaService> serviceProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new RewardsModule_TelleNiaTilesFactory(countryCodeProvider, configurationProvider, authStateProvider, serviceProvider, featureFlagManagerProvider);
  }

  public static TelleNiaTileRepository telleNiaTiles(CountryCode countryCode,
      AppConfiguration configuration, AuthStateProvider authStateProvider,
      javax.inject.Provider<TelleNiaService> service, FeatureFlagManager featureFlagManager) {
    return Preconditions.checkNotNullFromProvides(RewardsModule.INSTANCE.telleNiaTiles(countryCode, configuration, authStateProvider, service, featureFlagManager));
  }
}
