/*
 * Opens the database binding by passing an Android Context to StorageModule.provideCacheDatabase.
 * The Context is taken from contextProvider when get() runs, not when the factory is built. A null
 * database from the module causes a NullPointerException.
 */
package com.telvinor.android.newarch.di.modules.app;

import android.content.Context;

import com.telvinor.android.repositories.database.TakeawayDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideCacheDatabaseFactory implements Factory<TakeawayDatabase> {
  private final StorageModule module;

  /**
   * Kept as a provider so that the Context is looked up only on demand.
   */
  private final Provider<Context> contextProvider;

  public StorageModule_ProvideCacheDatabaseFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TakeawayDatabase get() {
    // Each call fetches a Context and calls the module again; whether that creates a new database
    // instance is up to the module, since this class does not cache.
    return Preconditions.checkNotNull(module.provideCacheDatabase(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StorageModule_ProvideCacheDatabaseFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideCacheDatabaseFactory(module, contextProvider);
  }

  /**
   * Direct call with a caller-supplied Context, guarded by the same null check.
   */
  public static TakeawayDatabase proxyProvideCacheDatabase(StorageModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideCacheDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
