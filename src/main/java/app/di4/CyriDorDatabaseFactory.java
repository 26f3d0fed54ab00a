/*
 * Builds the PinnedConsumerAddressDatabase from the Application through
 * DatabaseModule.providePinnedConsumerAddressDatabase. AddressDaoFactory takes a database of this
 * type. The Application is resolved again on each get call.
 */
package app.di4;

import android.app.Application;

import com.renvalio.location.api.db.pinnedconsumeraddress.PinnedConsumerAddressDatabase;

public final class CyriDorDatabaseFactory implements dagger.internal.Factory<PinnedConsumerAddressDatabase> {
  private final DatabaseModule module;

  private final javax.inject.Provider<Application> applicationProvider;

  public CyriDorDatabaseFactory(DatabaseModule module,
      javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static CyriDorDatabaseFactory create(DatabaseModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return new CyriDorDatabaseFactory(module, applicationProvider);
  }

  public static PinnedConsumerAddressDatabase provide(DatabaseModule instance,
      Application applicationProvider) {
    // A null database from the module is rejected with NullPointerException before it can reach
    // the code that builds data access objects from it.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePinnedConsumerAddressDatabase(applicationProvider));
  }

  @Override
  public PinnedConsumerAddressDatabase get() {
    return provide(module, applicationProvider.get());
  }
}
