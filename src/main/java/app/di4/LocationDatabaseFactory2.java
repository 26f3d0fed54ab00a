/*
 * Builds the LocationDatabase from the Application through DatabaseModule.provideLocationDatabase.
 * The module is held directly, and the Application is resolved from its provider on each get call.
 */
package app.di4;

import android.app.Application;

import com.renvalio.location.api.db.recentsearch.LocationDatabase;

public final class LocationDatabaseFactory2 implements dagger.internal.Factory<LocationDatabase> {
  private final DatabaseModule module;

  private final javax.inject.Provider<Application> applicationProvider;

  public LocationDatabaseFactory2(DatabaseModule module,
      javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static LocationDatabaseFactory2 create(DatabaseModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return new LocationDatabaseFactory2(module, applicationProvider);
  }

  public static LocationDatabase provide(DatabaseModule instance, Application applicationProvider) {
    // A null database from the module raises NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLocationDatabase(applicationProvider));
  }

  @Override
  public LocationDatabase get() {
    return provide(module, applicationProvider.get());
  }
}
