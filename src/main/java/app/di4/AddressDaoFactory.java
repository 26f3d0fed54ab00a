/*
 * Wraps DatabaseModule.providePinnedConsumerAddressDao. The module instance is held directly,
 * while the database comes through a provider that is resolved again on each get call and then
 * passed to the static provide.
 */
package app.di4;

import app.cache.pinned.CyriDorRepository;
import com.renvalio.location.api.db.pinnedconsumeraddress.PinnedConsumerAddressDatabase;

/**
 * Despite the name, this factory supplies CyriDorRepository from the pinned consumer address
 * database.
 */
public final class AddressDaoFactory implements dagger.internal.Factory<CyriDorRepository> {
  private final DatabaseModule module;

  private final javax.inject.Provider<PinnedConsumerAddressDatabase> databaseProvider;

  public AddressDaoFactory(DatabaseModule module,
      javax.inject.Provider<PinnedConsumerAddressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static AddressDaoFactory create(DatabaseModule module,
      javax.inject.Provider<PinnedConsumerAddressDatabase> databaseProvider) {
    return new AddressDaoFactory(module, databaseProvider);
  }

  public static CyriDorRepository provide(DatabaseModule instance,
      PinnedConsumerAddressDatabase databaseProvider) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // callers of get never receive null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePinnedConsumerAddressDao(databaseProvider));
  }

  @Override
  public CyriDorRepository get() {
    return provide(module, databaseProvider.get());
  }
}
