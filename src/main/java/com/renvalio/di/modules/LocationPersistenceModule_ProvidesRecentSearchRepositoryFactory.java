package com.renvalio.di.modules;

import locationdb.RecentSearchDao;

import provision.DaggerLazy;

import recentsearch.RecentSearchRepository;

import injection.DaggerFactory;
import injection.DaggerProvider;
import injection.DaggerProviders;
import injection.Preconditions;

/**
 * Factory that builds a RecentSearchRepository by resolving a RecentSearchDao and passing it to
 * the module's provider method.
 */
public final class LocationPersistenceModule_ProvidesRecentSearchRepositoryFactory implements DaggerFactory<RecentSearchRepository> {
  private final LocationPersistenceModule module;

  private final DaggerProvider<RecentSearchDao> recentSearchDaoProvider;

  public LocationPersistenceModule_ProvidesRecentSearchRepositoryFactory(LocationPersistenceModule module,
      DaggerProvider<RecentSearchDao> recentSearchDaoProvider) {
    this.module = module;
    this.recentSearchDaoProvider = recentSearchDaoProvider;
  }

  /**
   * Overload for lazy handles: each DaggerLazy is wrapped as a provider, so get() below can treat
   * both create paths the same way.
   */
  public static LocationPersistenceModule_ProvidesRecentSearchRepositoryFactory create(
      LocationPersistenceModule module, DaggerLazy<RecentSearchDao> recentSearchDaoProvider) {
    return new LocationPersistenceModule_ProvidesRecentSearchRepositoryFactory(module, DaggerProviders.asProvider(recentSearchDaoProvider));
  }

  /**
   * Static entry point that code outside the factory can call directly with a DAO. A null result
   * from the module fails here, not at a later use site.
   */
  public static RecentSearchRepository providesRecentSearchRepository(LocationPersistenceModule instance, RecentSearchDao recentSearchDao) {
    return Preconditions.checkNotNull(instance.providesRecentSearchRepository(recentSearchDao));
  }

  public static LocationPersistenceModule_ProvidesRecentSearchRepositoryFactory create(
      LocationPersistenceModule module, DaggerProvider<RecentSearchDao> recentSearchDaoProvider) {
    return new LocationPersistenceModule_ProvidesRecentSearchRepositoryFactory(module, recentSearchDaoProvider);
  }

  @Override
  public RecentSearchRepository get() {
    // The DAO is fetched again on every call. Whether repeated calls share one instance depends on
    // the DAO provider's scoping, not on this factory.
    return providesRecentSearchRepository(module, recentSearchDaoProvider.get());
  }
}
