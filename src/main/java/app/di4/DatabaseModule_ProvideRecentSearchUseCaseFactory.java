package app.di4;

import app.feature.GlobalAddressSearchFeature;
import app.recentsearch2.RecentSearchRepository;
import appconfig.AppComponentConfig;
import config.CountryCode;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import recentsearch.RecentSearchManager;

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
public final class DatabaseModule_ProvideRecentSearchUseCaseFactory implements Factory<RecentSearchManager> {
  private final DatabaseModule module;

  private final Provider<RecentSearchRepository> recentSearchRepositoryProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<GlobalAddressSearchFeature> locationGlobalAddressSearchFeatureProvider;

  public DatabaseModule_ProvideRecentSearchUseCaseFactory(DatabaseModule module,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<GlobalAddressSearchFeature> locationGlobalAddressSearchFeatureProvider) {
    this.module = module;
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.appComponentConfigProvider = appComponentConfigProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.locationGlobalAddressSearchFeatureProvider = locationGlobalAddressSearchFeatureProvider;
  }

  @Override
  public RecentSearchManager get() {
    return provideRecentSearchUseCase(module, recentSearchRepositoryProvider.get(), coroutineContextsProvider.get(), appComponentConfigProvider.get(), countryCodeProvider.get(), locationGlobalAddressSearchFeatureProvider.get());
  }

  public static DatabaseModule_ProvideRecentSearchUseCaseFactory create(DatabaseModule module,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<GlobalAddressSearchFeature> locationGlobalAddressSearchFeatureProvider) {
    return new DatabaseModule_ProvideRecentSearchUseCaseFactory(module, recentSearchRepositoryProvider, coroutineContextsProvider, appComponentConfigProvider, countryCodeProvider, locationGlobalAddressSearchFeatureProvider);
  }

  public static RecentSearchManager provideRecentSearchUseCase(DatabaseModule instance,
      RecentSearchRepository recentSearchRepository, CoroutineContexts coroutineContexts,
      AppComponentConfig appComponentConfig, CountryCode countryCode,
      GlobalAddressSearchFeature locationGlobalAddressSearchFeature) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecentSearchUseCase(recentSearchRepository, coroutineContexts, appComponentConfig, countryCode, locationGlobalAddressSearchFeature));
  }
}
