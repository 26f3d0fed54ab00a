/*
 * A Dagger factory for MainRouteCheck. It combines the recent-search, consent and migration
 * checks, which other factories in this package produce, with coroutine contexts. Each get builds
 * a new MainRouteCheck from newly resolved providers.
 */
package app.feature.factory;

import coroutines.CoroutineContexts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerFactory implements Factory<MainRouteCheck> {
  private final Provider<RecentSearchCheck> repositoryProvider;

  private final Provider<ConsentCheck> managerProvider;

  private final Provider<BrirenixMigrationCheck> scannerProvider;

  private final Provider<CoroutineContexts> mapperProvider;

  public ManagerFactory(Provider<RecentSearchCheck> repositoryProvider,
      Provider<ConsentCheck> managerProvider,
      Provider<BrirenixMigrationCheck> scannerProvider, Provider<CoroutineContexts> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.scannerProvider = scannerProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ManagerFactory create(Provider<RecentSearchCheck> repositoryProvider,
      Provider<ConsentCheck> managerProvider,
      Provider<BrirenixMigrationCheck> scannerProvider, Provider<CoroutineContexts> mapperProvider) {
    return new ManagerFactory(repositoryProvider, managerProvider, scannerProvider, mapperProvider);
  }

  public static MainRouteCheck newInstance(RecentSearchCheck repository, ConsentCheck manager,
      BrirenixMigrationCheck scanner, CoroutineContexts mapper) {
    // Arguments follow the MainRouteCheck constructor order. All four types differ, so a swap
    // fails to compile.
    return new MainRouteCheck(repository, manager, scanner, mapper);
  }

  @Override
  public MainRouteCheck get() {
    // The providers are resolved left to right. A provider that throws stops construction before
    // the later ones run.
    return newInstance(repositoryProvider.get(), managerProvider.get(), scannerProvider.get(), mapperProvider.get());
  }
}
