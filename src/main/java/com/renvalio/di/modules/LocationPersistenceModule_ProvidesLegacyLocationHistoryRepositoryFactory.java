/*
 * Supplies the LocationHistoryRepository by taking a LocationHistoryDatabase from its provider and
 * passing it to providesLegacyLocationHistoryRepository on the held LocationPersistenceModule. Its
 * database dependency is the type produced by the legacy database factory, so getting a repository
 * first triggers that database lookup. The static helper turns a null repository into a
 * NullPointerException, and no value is kept between calls.
 */
package com.renvalio.di.modules;

import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase;

import locationhistory.LocationHistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LocationPersistenceModule_ProvidesLegacyLocationHistoryRepositoryFactory implements Factory<LocationHistoryRepository> {
  private final LocationPersistenceModule module;

  private final Provider<LocationHistoryDatabase> databaseProvider;

  public LocationPersistenceModule_ProvidesLegacyLocationHistoryRepositoryFactory(
      LocationPersistenceModule module, Provider<LocationHistoryDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocationHistoryRepository get() {
    // The database is fetched before the module is called; if the database provider throws, no
    // repository is attempted.
    return providesLegacyLocationHistoryRepository(module, databaseProvider.get());
  }

  public static LocationPersistenceModule_ProvidesLegacyLocationHistoryRepositoryFactory create(
      LocationPersistenceModule module,
      javax.inject.Provider<LocationHistoryDatabase> databaseProvider) {
    // Adapts the javax.inject provider to Dagger's Provider, so the stored field has one type for
    // both create overloads.
    return new LocationPersistenceModule_ProvidesLegacyLocationHistoryRepositoryFactory(module, Providers.asDaggerProvider(databaseProvider));
  }

  public static LocationHistoryRepository providesLegacyLocationHistoryRepository(
      LocationPersistenceModule instance, LocationHistoryDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.providesLegacyLocationHistoryRepository(database));
  }

  public static LocationPersistenceModule_ProvidesLegacyLocationHistoryRepositoryFactory create(
      LocationPersistenceModule module,
      Provider<LocationHistoryDatabase> databaseProvider) {
    return new LocationPersistenceModule_ProvidesLegacyLocationHistoryRepositoryFactory(module, databaseProvider);
  }
}
