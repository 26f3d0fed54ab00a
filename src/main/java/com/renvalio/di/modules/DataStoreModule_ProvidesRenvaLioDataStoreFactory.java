/*
 * Supplies AppDataStore to the dependency graph by handing an Application and a DataStoreWrapper
 * to the held DataStoreModule instance. The two create overloads build the factory from either
 * javax.inject or Dagger providers. The static provides method can be called without a factory.
 * get() resolves both providers on every call before delegating, so nothing is cached here.
 */
package com.renvalio.di.modules;

import android.app.Application;

import datastore.AppDataStore;
import datastore.DataStoreWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DataStoreModule_ProvidesRenvaLioDataStoreFactory implements Factory<AppDataStore> {
  private final DataStoreModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<DataStoreWrapper> dataStoreWrapperProvider;

  public DataStoreModule_ProvidesRenvaLioDataStoreFactory(DataStoreModule module,
      Provider<Application> applicationProvider,
      Provider<DataStoreWrapper> dataStoreWrapperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dataStoreWrapperProvider = dataStoreWrapperProvider;
  }

  public static DataStoreModule_ProvidesRenvaLioDataStoreFactory create(DataStoreModule module,
      javax.inject.Provider<Application> application, javax.inject.Provider<DataStoreWrapper> dataStoreWrapper) {
    // Wraps each javax.inject provider so that both overloads end up with the same field types.
    return new DataStoreModule_ProvidesRenvaLioDataStoreFactory(module, Providers.asDaggerProvider(application), Providers.asDaggerProvider(dataStoreWrapper));
  }

  public static AppDataStore providesRenvaLioDataStore(DataStoreModule module,
      Application application, DataStoreWrapper dataStore) {
    // If the module method returns null, this throws instead of passing null into the graph.
    return Preconditions.checkNotNullFromProvides(module.providesRenvaLioDataStore(application, dataStore));
  }

  public static DataStoreModule_ProvidesRenvaLioDataStoreFactory create(DataStoreModule module,
      Provider<Application> applicationProvider,
      Provider<DataStoreWrapper> dataStoreWrapperProvider) {
    return new DataStoreModule_ProvidesRenvaLioDataStoreFactory(module, applicationProvider, dataStoreWrapperProvider);
  }

  @Override
  public AppDataStore get() {
    return providesRenvaLioDataStore(module, applicationProvider.get(), dataStoreWrapperProvider.get());
  }
}
