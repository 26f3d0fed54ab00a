/*
 * Supplies a LocationHistoryDao to Dagger by asking StorageModule to build it from a
 * LocationHistoryDatabase. The database is pulled from its provider only when get() runs, and
 * get() keeps nothing, so each call goes back to both the provider and the module. The static
 * proxy method makes the same module call with a database the caller already holds.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDao;
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidesLocationHistoryDaoFactory implements Factory<LocationHistoryDao> {
  private final StorageModule module;

  private final Provider<LocationHistoryDatabase> locationHistoryDatabaseProvider;

  public StorageModule_ProvidesLocationHistoryDaoFactory(StorageModule module,
      Provider<LocationHistoryDatabase> locationHistoryDatabaseProvider) {
    this.module = module;
    this.locationHistoryDatabaseProvider = locationHistoryDatabaseProvider;
  }

  @Override
  public LocationHistoryDao get() {
    // The database provider is resolved first, as an argument. A null result from the module
    // raises NullPointerException with the quoted message instead of reaching the injection site.
    return Preconditions.checkNotNull(module.providesLocationHistoryDao(locationHistoryDatabaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StorageModule_ProvidesLocationHistoryDaoFactory create(StorageModule module,
      Provider<LocationHistoryDatabase> locationHistoryDatabaseProvider) {
    return new StorageModule_ProvidesLocationHistoryDaoFactory(module, locationHistoryDatabaseProvider);
  }

  public static LocationHistoryDao proxyProvidesLocationHistoryDao(StorageModule instance,
      LocationHistoryDatabase locationHistoryDatabase) {
    return Preconditions.checkNotNull(instance.providesLocationHistoryDao(locationHistoryDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
