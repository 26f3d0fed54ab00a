/*
 * Provides a LocationHistoryRepository by passing a LocationHistoryDatabase to
 * LocationHistoryModule.provideLocationHistory. Each get() fetches the database from its provider
 * and calls the module anew. A null repository is rejected with a NullPointerException carrying
 * the fixed message.
 */
package com.telvinor.android.di.modules.location;

import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationHistoryModule_ProvideLocationHistoryFactory implements Factory<LocationHistoryRepository> {
  private final LocationHistoryModule module;

  /**
   * The only dependency; the factory does nothing with the database except hand it to the module.
   */
  private final Provider<LocationHistoryDatabase> databaseProvider;

  public LocationHistoryModule_ProvideLocationHistoryFactory(LocationHistoryModule module,
      Provider<LocationHistoryDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocationHistoryRepository get() {
    return Preconditions.checkNotNull(
        module.provideLocationHistory(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationHistoryModule_ProvideLocationHistoryFactory create(
      LocationHistoryModule module, Provider<LocationHistoryDatabase> databaseProvider) {
    return new LocationHistoryModule_ProvideLocationHistoryFactory(module, databaseProvider);
  }

  /**
   * Static path for a caller that already holds a database instance, with the same null check as
   * get().
   */
  public static LocationHistoryRepository proxyProvideLocationHistory(LocationHistoryModule instance,
      LocationHistoryDatabase database) {
    return Preconditions.checkNotNull(instance.provideLocationHistory(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
