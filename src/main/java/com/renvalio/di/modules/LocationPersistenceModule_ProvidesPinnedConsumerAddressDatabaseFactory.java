/*
 * Supplies the PinnedConsumerAddressDatabase by giving the Application to
 * providesPinnedConsumerAddressDatabase on the held LocationPersistenceModule. This database is
 * the input of LocationPersistenceModule_ProvidesPinnedCustomerAddressDaoFactory, so the DAO
 * depends on this step. Nothing is cached here, so each get() calls the module anew.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.renvalio.location.api.db.pinnedconsumeraddress.PinnedConsumerAddressDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LocationPersistenceModule_ProvidesPinnedConsumerAddressDatabaseFactory implements Factory<PinnedConsumerAddressDatabase> {
  /**
   * The module instance passed at construction; every get() uses this same object.
   */
  private final LocationPersistenceModule module;

  private final Provider<Application> applicationProvider;

  public LocationPersistenceModule_ProvidesPinnedConsumerAddressDatabaseFactory(
      LocationPersistenceModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PinnedConsumerAddressDatabase get() {
    return providesPinnedConsumerAddressDatabase(module, applicationProvider.get());
  }

  public static LocationPersistenceModule_ProvidesPinnedConsumerAddressDatabaseFactory create(
      LocationPersistenceModule module, javax.inject.Provider<Application> applicationProvider) {
    return new LocationPersistenceModule_ProvidesPinnedConsumerAddressDatabaseFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  public static PinnedConsumerAddressDatabase providesPinnedConsumerAddressDatabase(
      LocationPersistenceModule instance, Application application) {
    // A null database from the module becomes a NullPointerException rather than reaching the DAO
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.providesPinnedConsumerAddressDatabase(application));
  }

  public static LocationPersistenceModule_ProvidesPinnedConsumerAddressDatabaseFactory create(
      LocationPersistenceModule module, Provider<Application> applicationProvider) {
    // Overload that keeps a Dagger provider as given, without the asDaggerProvider wrap used for
    // javax.inject providers.
    return new LocationPersistenceModule_ProvidesPinnedConsumerAddressDatabaseFactory(module, applicationProvider);
  }
}
