/*
 * Supplies the LocationHistoryDatabase by passing the Application from its provider to
 * providesLegacyLocationHistoryDatabase on the LocationPersistenceModule held by this factory. The
 * database it yields is the type that
 * LocationPersistenceModule_ProvidesLegacyLocationHistoryRepositoryFactory consumes, so this
 * factory sits one step before the repository in the chain. Each get() calls the module again,
 * since the factory caches nothing.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LocationPersistenceModule_ProvidesLegacyLocationHistoryDatabaseFactory implements Factory<LocationHistoryDatabase> {
  private final LocationPersistenceModule module;

  private final Provider<Application> applicationProvider;

  public LocationPersistenceModule_ProvidesLegacyLocationHistoryDatabaseFactory(
      LocationPersistenceModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationHistoryDatabase get() {
    // The Application is resolved on every call, so the module receives whatever the application
    // provider returns at that moment.
    return providesLegacyLocationHistoryDatabase(module, applicationProvider.get());
  }

  public static LocationPersistenceModule_ProvidesLegacyLocationHistoryDatabaseFactory create(
      LocationPersistenceModule module, javax.inject.Provider<Application> applicationProvider) {
    return new LocationPersistenceModule_ProvidesLegacyLocationHistoryDatabaseFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  public static LocationHistoryDatabase providesLegacyLocationHistoryDatabase(
      LocationPersistenceModule instance, Application application) {
    // A null database from the module raises a NullPointerException here instead of being handed
    // on to the repository factory.
    return Preconditions.checkNotNullFromProvides(instance.providesLegacyLocationHistoryDatabase(application));
  }

  public static LocationPersistenceModule_ProvidesLegacyLocationHistoryDatabaseFactory create(
      LocationPersistenceModule module, Provider<Application> applicationProvider) {
    return new LocationPersistenceModule_ProvidesLegacyLocationHistoryDatabaseFactory(module, applicationProvider);
  }
}
