/*
 * Supplies the RecentSearchDao by taking the LocationDatabase from its provider and passing it to
 * providesRecentSearchDao on the held LocationPersistenceModule. Its input is the database that
 * LocationPersistenceModule_ProvidesLocationDatabaseFactory yields, so the DAO sits one step after
 * that database. A null DAO is rejected, and each get() calls the module again.
 */
package com.renvalio.di.modules;

import com.renvalio.location.api.db.recentsearch.LocationDatabase;

import recentsearch.RecentSearchDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LocationPersistenceModule_ProvidesRecentSearchDaoFactory implements Factory<RecentSearchDao> {
  private final LocationPersistenceModule module;

  private final Provider<LocationDatabase> locationDatabaseProvider;

  public LocationPersistenceModule_ProvidesRecentSearchDaoFactory(
      LocationPersistenceModule module, Provider<LocationDatabase> locationDatabaseProvider) {
    this.module = module;
    this.locationDatabaseProvider = locationDatabaseProvider;
  }

  @Override
  public RecentSearchDao get() {
    // Fetches the database first; a failure in that provider stops the DAO from being requested.
    return providesRecentSearchDao(module, locationDatabaseProvider.get());
  }

  public static LocationPersistenceModule_ProvidesRecentSearchDaoFactory create(
      LocationPersistenceModule module,
      javax.inject.Provider<LocationDatabase> locationDatabaseProvider) {
    return new LocationPersistenceModule_ProvidesRecentSearchDaoFactory(module, Providers.asDaggerProvider(locationDatabaseProvider));
  }

  public static RecentSearchDao providesRecentSearchDao(LocationPersistenceModule instance,
      LocationDatabase locationDatabase) {
    // checkNotNullFromProvides turns a null DAO into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRecentSearchDao(locationDatabase));
  }

  public static LocationPersistenceModule_ProvidesRecentSearchDaoFactory create(
      LocationPersistenceModule module,
      Provider<LocationDatabase> locationDatabaseProvider) {
    return new LocationPersistenceModule_ProvidesRecentSearchDaoFactory(module, locationDatabaseProvider);
  }
}
