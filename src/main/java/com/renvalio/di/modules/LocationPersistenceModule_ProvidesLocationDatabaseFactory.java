/*
 * Supplies the LocationDatabase by passing the Application to providesLocationDatabase on the held
 * LocationPersistenceModule. LocationPersistenceModule_ProvidesRecentSearchDaoFactory takes this
 * database type as its input, so this factory feeds the recent-search DAO. Each get() asks the
 * module again, and a null return is rejected.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.renvalio.location.api.db.recentsearch.LocationDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LocationPersistenceModule_ProvidesLocationDatabaseFactory implements Factory<LocationDatabase> {
  private final LocationPersistenceModule module;

  private final Provider<Application> applicationProvider;

  public LocationPersistenceModule_ProvidesLocationDatabaseFactory(
      LocationPersistenceModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationDatabase get() {
    // Only one dependency is read, so the module call happens right after the Application is
    // resolved.
    return providesLocationDatabase(module, applicationProvider.get());
  }

  public static LocationPersistenceModule_ProvidesLocationDatabaseFactory create(
      LocationPersistenceModule module, javax.inject.Provider<Application> applicationProvider) {
    return new LocationPersistenceModule_ProvidesLocationDatabaseFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  public static LocationDatabase providesLocationDatabase(LocationPersistenceModule instance,
      Application application) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, which
    // keeps a null out of the DAO factory that consumes this database.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationDatabase(application));
  }

  public static LocationPersistenceModule_ProvidesLocationDatabaseFactory create(
      LocationPersistenceModule module, Provider<Application> applicationProvider) {
    return new LocationPersistenceModule_ProvidesLocationDatabaseFactory(module, applicationProvider);
  }
}
