/*
 * Supplies the TakeawayDatabase to Dagger by passing a Context to
 * StorageModule.provideCacheDatabase. It does this either through get, using its provider, or
 * through the static proxy, which takes both arguments directly.
 */
package com.telvinor.android.di.modules.app;

import android.content.Context;

import com.telvinor.android.repositories.database.TakeawayDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideCacheDatabaseFactory implements Factory<TakeawayDatabase> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideCacheDatabaseFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TakeawayDatabase get() {
    // Each get fetches a Context and calls the module again. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCacheDatabase(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StorageModule_ProvideCacheDatabaseFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideCacheDatabaseFactory(module, contextProvider);
  }

  /**
   * Skips the provider and uses the given module and Context.
   */
  public static TakeawayDatabase proxyProvideCacheDatabase(StorageModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideCacheDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
