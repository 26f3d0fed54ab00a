/*
 * Supplies a LocationHistoryDatabase by passing a Context from its provider into StorageModule.
 * Both get() and the static proxy method reject a null result, so nothing built through this
 * factory receives a null database.
 */
package com.telvinor.android.di.modules.app;

import android.content.Context;

import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidesLocationHistoryDatabaseFactory implements Factory<LocationHistoryDatabase> {
  private final StorageModule module;

  /**
   * Resolved on every get() call rather than at construction, so building this factory does not
   * need a Context yet.
   */
  private final Provider<Context> contextProvider;

  public StorageModule_ProvidesLocationHistoryDatabaseFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationHistoryDatabase get() {
    return Preconditions.checkNotNull(module.providesLocationHistoryDatabase(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StorageModule_ProvidesLocationHistoryDatabaseFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvidesLocationHistoryDatabaseFactory(module, contextProvider);
  }

  /**
   * For callers that already hold a Context and the module. It applies the same null check as
   * get().
   */
  public static LocationHistoryDatabase proxyProvidesLocationHistoryDatabase(StorageModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.providesLocationHistoryDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
