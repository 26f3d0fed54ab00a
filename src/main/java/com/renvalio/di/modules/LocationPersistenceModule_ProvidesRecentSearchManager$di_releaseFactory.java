/*
 * Supplies the RecentSearchManager from four inputs: a RecentSearchRepository, a
 * CoroutineDispatchers bundle, the AppComponentConfig and the CountryCode. It passes them to
 * providesRecentSearchManager$di_release on the held LocationPersistenceModule. The module method
 * name includes the $di_release suffix, so callers must use that exact name. get() resolves the
 * four providers in order and calls the static helper, which rejects a null manager. No manager is
 * cached in the factory, so every get() calls the module again.
 */
package com.renvalio.di.modules;

import config.CountryCode;

import com.renvalio.di.config.AppComponentConfig;

import recentsearch.RecentSearchManager;

import searchrepository.RecentSearchRepository;

import dispatchers.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LocationPersistenceModule_ProvidesRecentSearchManager$di_releaseFactory implements Factory<RecentSearchManager> {
  /**
   * The module instance given to create; each get() calls its method on this same object.
   */
  private final LocationPersistenceModule module;

  private final Provider<RecentSearchRepository> recentSearchRepositoryProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public LocationPersistenceModule_ProvidesRecentSearchManager$di_releaseFactory(
      LocationPersistenceModule module,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.module = module;
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.appComponentConfigProvider = appComponentConfigProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public RecentSearchManager get() {
    // Arguments are evaluated left to right, in the order repository, dispatchers, app config,
    // then country code; a throwing provider stops every one after it.
    return providesRecentSearchManager$di_release(module, recentSearchRepositoryProvider.get(), coroutineDispatchersProvider.get(), appComponentConfigProvider.get(), countryCodeProvider.get());
  }

  public static LocationPersistenceModule_ProvidesRecentSearchManager$di_releaseFactory create(
      LocationPersistenceModule module,
      javax.inject.Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      javax.inject.Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      javax.inject.Provider<AppComponentConfig> appComponentConfigProvider,
      javax.inject.Provider<CountryCode> countryCodeProvider) {
    // Each of the four javax.inject providers is wrapped with Providers.asDaggerProvider, while
    // the module is passed unchanged.
    return new LocationPersistenceModule_ProvidesRecentSearchManager$di_releaseFactory(module, Providers.asDaggerProvider(recentSearchRepositoryProvider), Providers.asDaggerProvider(coroutineDispatchersProvider), Providers.asDaggerProvider(appComponentConfigProvider), Providers.asDaggerProvider(countryCodeProvider));
  }

  public static RecentSearchManager providesRecentSearchManager$di_release(
      LocationPersistenceModule instance, RecentSearchRepository recentSearchRepository,
      CoroutineDispatchers coroutineDispatchers, AppComponentConfig appComponentConfig,
      CountryCode countryCode) {
    // Calls the module with the same four values in the same order and raises a
    // NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesRecentSearchManager$di_release(recentSearchRepository, coroutineDispatchers, appComponentConfig, countryCode));
  }

  public static LocationPersistenceModule_ProvidesRecentSearchManager$di_releaseFactory create(
      LocationPersistenceModule module,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<CountryCode> countryCodeProvider) {
    // Keeps providers that are already Dagger providers as given.
    return new LocationPersistenceModule_ProvidesRecentSearchManager$di_releaseFactory(module, recentSearchRepositoryProvider, coroutineDispatchersProvider, appComponentConfigProvider, countryCodeProvider);
  }
}
