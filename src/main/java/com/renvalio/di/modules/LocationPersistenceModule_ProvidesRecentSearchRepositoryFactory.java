/*
 * Supplies a RecentSearchRepository to the dependency graph by asking LocationPersistenceModule to
 * build one from a RecentSearchDao. Either create overload ends in the constructor, which stores
 * the module and a dao provider. get() then pulls a dao and hands both to the static
 * providesRecentSearchRepository, which rejects a null result.
 */
package com.renvalio.di.modules;

import locationdb.RecentSearchDao;


import recentsearch.RecentSearchRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

public final class LocationPersistenceModule_ProvidesRecentSearchRepositoryFactory implements Factory<RecentSearchRepository> {
  /**
   * Module whose providesRecentSearchRepository does the construction; the same instance serves
   * every get() on this factory.
   */
  private final LocationPersistenceModule module;

  private final Provider<RecentSearchDao> recentSearchDaoProvider;

  public LocationPersistenceModule_ProvidesRecentSearchRepositoryFactory(LocationPersistenceModule module,
      Provider<RecentSearchDao> recentSearchDaoProvider) {
    this.module = module;
    this.recentSearchDaoProvider = recentSearchDaoProvider;
  }

  /**
   * Overload for lazy handles: each javax.inject.Provider is wrapped as a provider, so get() below can treat
   * both create paths the same way.
   */
  public static LocationPersistenceModule_ProvidesRecentSearchRepositoryFactory create(
      LocationPersistenceModule module, javax.inject.Provider<RecentSearchDao> recentSearchDaoProvider) {
    return new LocationPersistenceModule_ProvidesRecentSearchRepositoryFactory(module, Providers.asDaggerProvider(recentSearchDaoProvider));
  }

  /**
   * Preconditions.checkNotNull turns a null return from the module into a NullPointerException, so
   * a null repository never reaches callers.
   */
  public static RecentSearchRepository providesRecentSearchRepository(LocationPersistenceModule instance, RecentSearchDao recentSearchDao) {
    return Preconditions.checkNotNull(instance.providesRecentSearchRepository(recentSearchDao));
  }

  public static LocationPersistenceModule_ProvidesRecentSearchRepositoryFactory create(
      LocationPersistenceModule module, Provider<RecentSearchDao> recentSearchDaoProvider) {
    return new LocationPersistenceModule_ProvidesRecentSearchRepositoryFactory(module, recentSearchDaoProvider);
  }

  @Override
  public RecentSearchRepository get() {
    // Nothing is cached here: each get() asks the dao provider again and calls the module method
    // again.
    return providesRecentSearchRepository(module, recentSearchDaoProvider.get());
  }
}
