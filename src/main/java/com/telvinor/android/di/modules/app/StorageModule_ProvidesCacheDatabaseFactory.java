/*
 * Supplies a TakeawayDatabase by passing a Context from its provider to providesCacheDatabase,
 * which is reached through StorageModule.Companion rather than through a module instance. A null
 * result raises a NullPointerException with the fixed message.
 */
package com.telvinor.android.di.modules.app;

import android.content.Context;

import com.telvinor.android.repositories.database.TakeawayDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidesCacheDatabaseFactory implements Factory<TakeawayDatabase> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvidesCacheDatabaseFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is looked up on each call before the Companion method runs.
   */
  @Override
  public TakeawayDatabase get() {
    return Preconditions.checkNotNull(
        StorageModule.Companion.providesCacheDatabase(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StorageModule_ProvidesCacheDatabaseFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvidesCacheDatabaseFactory(module, contextProvider);
  }

  /**
   * Same Companion call with a Context passed in directly, and the null check is unchanged.
   */
  public static TakeawayDatabase proxyProvidesCacheDatabase(StorageModule instance,
      Context context) {
    return Preconditions.checkNotNull(
        StorageModule.Companion.providesCacheDatabase(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
