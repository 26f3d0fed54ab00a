/*
 * Supplies the PinnedCustomerAddressDao by taking a PinnedConsumerAddressDatabase from its
 * provider and handing it to providesPinnedCustomerAddressDao on the held
 * LocationPersistenceModule. Its database input is the type produced by
 * LocationPersistenceModule_ProvidesPinnedConsumerAddressDatabaseFactory. Each get() resolves the
 * database, then asks the module for the DAO and rejects a null result.
 */
package com.renvalio.di.modules;

import com.renvalio.location.api.db.pinnedconsumeraddress.PinnedConsumerAddressDatabase;

import cyridor.PinnedCustomerAddressDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LocationPersistenceModule_ProvidesPinnedCustomerAddressDaoFactory implements Factory<PinnedCustomerAddressDao> {
  private final LocationPersistenceModule module;

  private final Provider<PinnedConsumerAddressDatabase> databaseProvider;

  public LocationPersistenceModule_ProvidesPinnedCustomerAddressDaoFactory(
      LocationPersistenceModule module,
      Provider<PinnedConsumerAddressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PinnedCustomerAddressDao get() {
    // The database lookup runs on every get(), so the DAO comes from whatever database the
    // provider returns at that time.
    return providesPinnedCustomerAddressDao(module, databaseProvider.get());
  }

  public static LocationPersistenceModule_ProvidesPinnedCustomerAddressDaoFactory create(
      LocationPersistenceModule module,
      javax.inject.Provider<PinnedConsumerAddressDatabase> databaseProvider) {
    // Wraps the javax.inject provider so that the constructor always stores a Dagger Provider.
    return new LocationPersistenceModule_ProvidesPinnedCustomerAddressDaoFactory(module, Providers.asDaggerProvider(databaseProvider));
  }

  public static PinnedCustomerAddressDao providesPinnedCustomerAddressDao(
      LocationPersistenceModule instance, PinnedConsumerAddressDatabase database) {
    // Forwards to the module and throws a NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPinnedCustomerAddressDao(database));
  }

  public static LocationPersistenceModule_ProvidesPinnedCustomerAddressDaoFactory create(
      LocationPersistenceModule module,
      Provider<PinnedConsumerAddressDatabase> databaseProvider) {
    return new LocationPersistenceModule_ProvidesPinnedCustomerAddressDaoFactory(module, databaseProvider);
  }
}
