/*
 * Yields a LocationHistoryStore from a LocationHistoryDatabase via
 * DatabaseModule.provideLocationHistoryDao. The database it needs is the type
 * LocationDatabaseFactory produces, so one get() here first obtains the database and then asks the
 * module for the store. A null from the module throws.
 */
package app.di4;

import app.history.LocationHistoryStore;
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase;

public final class LocationDaoFactory implements dagger.internal.Factory<LocationHistoryStore> {
  private final DatabaseModule module;

  private final javax.inject.Provider<LocationHistoryDatabase> databaseProvider;

  public LocationDaoFactory(DatabaseModule module,
      javax.inject.Provider<LocationHistoryDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocationHistoryStore get() {
    return provideLocationDao(module, databaseProvider.get());
  }

  public static LocationDaoFactory create(DatabaseModule module,
      javax.inject.Provider<LocationHistoryDatabase> databaseProvider) {
    return new LocationDaoFactory(module, databaseProvider);
  }

  public static LocationHistoryStore provideLocationDao(DatabaseModule instance,
      LocationHistoryDatabase database) {
    // The database arrives already resolved; the module only derives the store from it.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLocationHistoryDao(database));
  }
}
