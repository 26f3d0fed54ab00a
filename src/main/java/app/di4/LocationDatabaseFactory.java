/*
 * Opens the LocationHistoryDatabase from the Application through
 * DatabaseModule.provideLocationHistoryDatabase. It is the first step of the location-history
 * chain, since its result is what LocationDaoFactory takes in. get() calls the module on every
 * call, and this class keeps no instance of its own.
 */
package app.di4;

import android.app.Application;
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase;

public final class LocationDatabaseFactory implements dagger.internal.Factory<LocationHistoryDatabase> {
  private final DatabaseModule module;

  private final javax.inject.Provider<Application> applicationProvider;

  public LocationDatabaseFactory(DatabaseModule module,
      javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationHistoryDatabase get() {
    return provideLocationDatabase(module, applicationProvider.get());
  }

  public static LocationDatabaseFactory create(DatabaseModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return new LocationDatabaseFactory(module, applicationProvider);
  }

  public static LocationHistoryDatabase provideLocationDatabase(DatabaseModule instance,
      Application application) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLocationHistoryDatabase(application));
  }
}
